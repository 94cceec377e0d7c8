// Stand-in for the Bukkit server, run from a console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static Map<String, Player> players = new LinkedHashMap<>();
	private static List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return new Bukkit(); }
	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public static Inventory createInventory(Player owner, int size, String title) { return new Inventory(size, title); }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	public static Player getPlayer(String name) { return getPlayerExact(name); }
	public static Player getPlayerExact(String name) { return players.get(name.toLowerCase()); }

	/**
	 * Bukkit has no main; this one enables the plugin.yml main class and replays stdin as joins,
	 * clicks and commands.
	 */
	public static void main(String[] args) throws Exception {
		Map<?, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] word = console.nextLine().trim().split(" +");
			if (word.length < 2) continue;
			Player player = getPlayerExact(word[0]);
			String command = word[1].substring(1);
			if (word[0].equals("join")) {
				players.put(word[1].toLowerCase(), new Player(word[1], word.length > 2 ? word[2] : ""));
			} else if (word[1].equals("click")) {
				InventoryClickEvent event = new InventoryClickEvent(player, Integer.parseInt(word[2]));
				// Invokes every @EventHandler method, unlike Bukkit's dispatch by event type.
				for (Listener listener : listeners)
					for (Method method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
			} else if (((Map<?, ?>) description.get("commands")).containsKey(command)) {
				plugin.onCommand(player, new Command(command), command, Arrays.copyOfRange(word, 2, word.length));
			}
		}
	}
}
