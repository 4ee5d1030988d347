// Stand-in for the Bukkit 1.12 API, not the real thing.
package org.bukkit.inventory.meta;

/**
 * Only a display name here; Bukkit's adds lore.
 */
public class ItemMeta implements Cloneable {
	private String displayName;

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
