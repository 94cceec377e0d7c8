// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

/**
 * Bukkit's Inventory is an interface, but this stub is a class.
 */
public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) { this.title = title; items = new ItemStack[size]; }

	public String getTitle() { return title; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public ItemStack getItem(int slot) { return items[slot]; }

	public String toString() {
		String text = title + ":";
		for (ItemStack item : items)
			if (item != null) text += " " + item.getItemMeta().getDisplayName();
		return text;
	}
}
