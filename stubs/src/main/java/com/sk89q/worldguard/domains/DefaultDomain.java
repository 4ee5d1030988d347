// Stand-in for WorldGuard 6, not the real thing.
package com.sk89q.worldguard.domains;

public class DefaultDomain {
	private final PlayerDomain playerDomain = new PlayerDomain();

	/**
	 * Counts only UUIDs here. WorldGuard's also counts player names and groups.
	 */
	public int size() {
		return playerDomain.getUniqueIds().size();
	}

	public PlayerDomain getPlayerDomain() {
		return playerDomain;
	}
}
