// Stand-in for the Bukkit 1.12 API, not the real thing: taking the result out of a crafting screen.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;

public class CraftItemEvent extends InventoryClickEvent {

	public CraftItemEvent(HumanEntity whoClicked, Inventory top, int rawSlot) {
		super(whoClicked, top, rawSlot);
	}
}
