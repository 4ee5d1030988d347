// Stand-in for WorldGuard 6, not the real thing.
package com.sk89q.worldguard.domains;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PlayerDomain {
	private final Set<UUID> ids = new LinkedHashSet<>();

	public void addPlayer(UUID id) {
		ids.add(id);
	}

	public Set<UUID> getUniqueIds() {
		return ids;
	}
}
