// Stand-in for Bukkit's InventoryClickEvent: a left click.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {

	private final Player whoClicked;
	private final int slot;

	public InventoryClickEvent(Player whoClicked, int slot) { this.whoClicked = whoClicked; this.slot = slot; }
	public Player getWhoClicked() { return whoClicked; }
	public Inventory getInventory() { return whoClicked.getOpenInventory(); }
	public ItemStack getCurrentItem() { return getInventory().getItem(slot); }
	/**
	 * Fixed left click; Bukkit reports the real one.
	 */
	public boolean isLeftClick() { return true; }
	public boolean isRightClick() { return false; }
	/**
	 * Cancelling is ignored here.
	 */
	public void setCancelled(boolean cancel) {}
}
