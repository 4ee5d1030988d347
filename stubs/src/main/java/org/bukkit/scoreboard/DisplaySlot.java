// Stand-in for the Bukkit 1.12 API, not the real thing.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
