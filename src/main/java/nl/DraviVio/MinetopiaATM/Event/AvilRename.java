/*
 * Cancels every click while an anvil is the open inventory, including clicks in the player's own
 * slots, so anvils cannot be used at all.
 */
package nl.DraviVio.MinetopiaATM.Event;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.AnvilInventory;

public class AvilRename implements Listener {

	@EventHandler
    public void onItemRename(InventoryClickEvent e) {
        if(!(e.getInventory() instanceof AnvilInventory)) return;
 
        e.setCancelled(true);
    }
}
