// Stand-in for the Bukkit 1.12 API, not the real thing.
package org.bukkit.inventory;

public class AnvilInventory extends Inventory {

	public AnvilInventory() {
		super("Repairing", 3);
	}
}
