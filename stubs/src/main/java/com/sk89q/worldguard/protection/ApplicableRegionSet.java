// Stand-in for WorldGuard 6, not the real thing.
package com.sk89q.worldguard.protection;

import java.util.Set;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class ApplicableRegionSet {
	private final Set<ProtectedRegion> regions;

	public ApplicableRegionSet(Set<ProtectedRegion> regions) {
		this.regions = regions;
	}

	public Set<ProtectedRegion> getRegions() {
		return regions;
	}
}
