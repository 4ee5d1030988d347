// Stand-in for the Bukkit 1.12 API, not the real thing: a player's own 36 slots; similar items stack up to 64.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super("Inventory", 36);
	}

	// Tops up similar stacks first, then fills empty slots; returns what did not fit, by the index of its item
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> leftover = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			ItemStack item = items[i];
			int left = item.getAmount();
			for (int slot = 0; slot < getSize() && left > 0; slot++) {
				ItemStack stack = getItem(slot);
				if (stack != null && stack.isSimilar(item)) {
					// Every stack caps at 64 here, unlike Bukkit, which uses the item's own
					// maximum.
					int moved = Math.min(left, 64 - stack.getAmount());
					stack.setAmount(stack.getAmount() + moved);
					left -= moved;
				}
			}
			for (int slot = 0; slot < getSize() && left > 0; slot++) {
				if (getItem(slot) == null) {
					ItemStack stack = item.clone();
					stack.setAmount(Math.min(left, 64));
					setItem(slot, stack);
					left -= stack.getAmount();
				}
			}
			if (left > 0) {
				ItemStack rest = item.clone();
				rest.setAmount(left);
				leftover.put(i, rest);
			}
		}
		return leftover;
	}

	public boolean containsAtLeast(ItemStack item, int amount) {
		int count = 0;
		for (int slot = 0; slot < getSize(); slot++) {
			if (getItem(slot) != null && getItem(slot).isSimilar(item)) {
				count += getItem(slot).getAmount();
			}
		}
		return count >= amount;
	}

	// Takes the item's amount from similar stacks
	public void removeItem(ItemStack item) {
		int left = item.getAmount();
		for (int slot = 0; slot < getSize() && left > 0; slot++) {
			ItemStack stack = getItem(slot);
			if (stack != null && stack.isSimilar(item)) {
				int taken = Math.min(left, stack.getAmount());
				stack.setAmount(stack.getAmount() - taken);
				left -= taken;
				if (stack.getAmount() == 0) {
					setItem(slot, null);
				}
			}
		}
	}
}
