// Stand-in for the Bukkit 1.12 API, not the real thing: type, amount, data value and meta; similar means the same but for the amount.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
	private final Material type;
	private final short data;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return meta != null && meta.hasDisplayName();
	}

	// A copy: changes show only after setItemMeta
	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta.clone();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	public boolean isSimilar(ItemStack other) {
		return type == other.type && data == other.data
				&& Objects.equals(getItemMeta().getDisplayName(), other.getItemMeta().getDisplayName());
	}

	@Override
	public ItemStack clone() {
		try {
			return (ItemStack) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		String name = getItemMeta().getDisplayName();
		return type + " x" + amount + (name != null ? " \"" + name + "\"" : "");
	}
}
