// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	AQUA, BLUE, GOLD, RED, DARK_RED, BOLD, UNDERLINE;

	/**
	 * Removes § plus any character, whereas Bukkit strips only valid codes.
	 */
	public String toString() { return "§" + "b96c4ln".charAt(ordinal()); }
	public static String stripColor(String text) { return text.replaceAll("§.", ""); }
}
