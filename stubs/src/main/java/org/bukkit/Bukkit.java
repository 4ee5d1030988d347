// Stand-in for the Bukkit 1.12 API, not the real thing: the static entry to the stand-in server.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.entity.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	static Server server;
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

	private Bukkit() {}

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static OfflinePlayer getOfflinePlayer(UUID id) {
		return server.getOfflinePlayer(id);
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	/**
	 * This stub ignores the owner, unlike Bukkit, where the new inventory's getHolder returns it.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(title, size);
	}
}
