/*
 * Cancels every crafting attempt unless the clicking player is an operator, so normal players
 * cannot take crafted results.
 */
package nl.DraviVio.MinetopiaATM.Event;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class ItemCraftEvent implements Listener {

	@EventHandler
	public void ItemCraft(CraftItemEvent e) {
		if(!e.getWhoClicked().isOp()) {
			e.setCancelled(true);
		}
	}
}
