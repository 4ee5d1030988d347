// Stand-in for the Bukkit 1.12 API, not the real thing: the base of the events; only cancellable events call setCancelled.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
