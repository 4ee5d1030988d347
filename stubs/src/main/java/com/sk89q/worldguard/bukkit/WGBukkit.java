// Stand-in for WorldGuard 6, not the real thing: one region manager per world.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;

import com.sk89q.worldguard.protection.managers.RegionManager;

public class WGBukkit {
	private static final Map<World, RegionManager> managers = new HashMap<>();

	public static RegionManager getRegionManager(World world) {
		return managers.computeIfAbsent(world, w -> new RegionManager());
	}
}
