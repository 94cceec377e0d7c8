// Stand-in for Bukkit's SkullMeta.
package org.bukkit.inventory.meta;

public class SkullMeta {

	private String owner, displayName;

	/**
	 * Returns void here, whereas Bukkit's setOwner returns a success boolean.
	 */
	public void setOwner(String owner) { this.owner = owner; }
	public String getOwner() { return owner; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public String getDisplayName() { return displayName; }
}
