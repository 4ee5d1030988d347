// Stand-in for the Bukkit 1.12 API, not the real thing: a player whose messages, titles and screens the server prints.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements HumanEntity, OfflinePlayer {
	private final String name;
	private final UUID id;
	private final PlayerInventory inventory = new PlayerInventory();
	private boolean op;
	private Location location;
	private float walkSpeed = 0.2f;
	private Inventory openInventory;
	private Scoreboard scoreboard;

	// Offline-mode style: the UUID follows from the name; a new player stands at 0 64 0
	public Player(String name) {
		this.name = name;
		this.id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.location = new Location(Bukkit.getServer().getWorld(), 0, 64, 0);
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean isOnline() {
		return Bukkit.getOnlinePlayers().contains(this);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	/**
	 * Any value is stored here, while Bukkit throws IllegalArgumentException for a walk speed
	 * outside -1 to 1.
	 */
	public void setWalkSpeed(float walkSpeed) {
		this.walkSpeed = walkSpeed;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * This is null while no screen is open, whereas Bukkit returns an InventoryView here that is
	 * never null.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Bukkit.getServer().print(name, "screen opens: " + inventory);
	}

	public void closeInventory() {
		openInventory = null;
		Bukkit.getServer().print(name, "screen closes");
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print(name, message);
	}

	public void sendTitle(String title, String subtitle) {
		Bukkit.getServer().print(name, "title: " + title + " | " + subtitle);
	}
}
