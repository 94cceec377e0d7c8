// Stand-in for Bukkit's Location: a named place.
package org.bukkit;

public class Location {

	private final String place;

	public Location(String place) { this.place = place; }
	public String toString() { return place; }
}
