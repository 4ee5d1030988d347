// Stand-in for the Bukkit 1.12 API, not the real thing.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends CommandSender {
	PlayerInventory getInventory();

	void closeInventory();
}
