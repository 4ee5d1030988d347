// Stand-in for WorldGuard 6, not the real thing: a cuboid region from one corner block to the other, with its owners.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.domains.DefaultDomain;

public class ProtectedRegion {
	private final int[] min;
	private final int[] max;
	private final DefaultDomain owners = new DefaultDomain();

	public ProtectedRegion(int x1, int y1, int z1, int x2, int y2, int z2) {
		min = new int[] { Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2) };
		max = new int[] { Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2) };
	}

	public boolean contains(int x, int y, int z) {
		return x >= min[0] && x <= max[0] && y >= min[1] && y <= max[1] && z >= min[2] && z <= max[2];
	}

	public DefaultDomain getOwners() {
		return owners;
	}
}
