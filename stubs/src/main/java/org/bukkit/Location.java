// Stand-in for the Bukkit 1.12 API, not the real thing: a block position in a world.
package org.bukkit;

public class Location {
	private final World world;
	private final int x, y, z;

	/**
	 * Whole blocks only. Bukkit's Location holds doubles.
	 */
	public Location(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getBlockX() {
		return x;
	}

	public int getBlockY() {
		return y;
	}

	public int getBlockZ() {
		return z;
	}

	@Override
	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z;
	}
}
