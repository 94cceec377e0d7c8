// Stand-in for Bukkit's Player: prints what reaches them.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name, permission;
	private Location location;
	private Inventory openInventory;

	public Player(String name, String permission) { this.name = name; this.permission = permission; location = new Location(name); }

	public String getName() { return name; }
	public boolean isOp() { return permission.equals("op"); }
	/**
	 * Matches only the one string given at join; Bukkit also grants ops permissions that default
	 * to op.
	 */
	public boolean hasPermission(String permission) { return permission.equals(this.permission); }
	public Location getLocation() { return location; }
	public Inventory getOpenInventory() { return openInventory; }
	public void sendMessage(String message) { System.out.println(name + " < " + message); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
	public void teleport(Location location) { this.location = location; sendMessage("teleported to " + location); }
	public void openInventory(Inventory inventory) { openInventory = inventory; sendMessage("chest " + inventory); }
	public void closeInventory() { openInventory = null; sendMessage("chest closed"); }
}
