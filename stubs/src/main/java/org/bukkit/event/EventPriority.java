// Stand-in for the Bukkit 1.12 API, not the real thing: handlers of a lower priority run first.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGH
}
