// Stand-in for the Bukkit 1.12 API, not the real thing: the item and block types the plug-in and its console use.
package org.bukkit;

public enum Material {
	AIR, ENDER_CHEST, CAULDRON, DIAMOND, REDSTONE, EMERALD, IRON_INGOT, QUARTZ, GOLD_INGOT, GOLD_NUGGET,
	STICK, STAINED_GLASS_PANE, BREAD, GOLDEN_APPLE
}
