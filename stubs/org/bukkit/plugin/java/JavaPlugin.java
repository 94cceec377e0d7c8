// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {

	private FileConfiguration config;

	{ reloadConfig(); }

	/**
	 * The folder is named after the class, not after the name in plugin.yml.
	 */
	public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }
	public FileConfiguration getConfig() { return config; }
	public Bukkit getServer() { return Bukkit.getServer(); }
	/**
	 * Also reloads the config, unlike Bukkit's.
	 */
	public void saveDefaultConfig() { reloadConfig(); }
	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public void reloadConfig() {
		File file = new File(getDataFolder(), "config.yml");
		try {
			getDataFolder().mkdirs();
			if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
		config = YamlConfiguration.loadConfiguration(file);
	}
}
