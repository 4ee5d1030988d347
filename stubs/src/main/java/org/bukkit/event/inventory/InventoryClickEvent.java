// Stand-in for the Bukkit 1.12 API, not the real thing: a click on a raw slot of a player's view: the top screen first, then the player's own 36 slots.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final HumanEntity whoClicked;
	private final Inventory top;
	private final int rawSlot;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory top, int rawSlot) {
		this.whoClicked = whoClicked;
		this.top = top;
		this.rawSlot = rawSlot;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	// The top inventory of the view, whichever slot was clicked
	public Inventory getInventory() {
		return top;
	}

	/**
	 * Here raw size+n is slot n. Bukkit starts at slot 9.
	 */
	public ItemStack getCurrentItem() {
		if (rawSlot < top.getSize()) {
			return top.getItem(rawSlot);
		}
		return whoClicked.getInventory().getItem(rawSlot - top.getSize());
	}
}
