// Stand-in for Bukkit's FileConfiguration: top-level keys.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	protected final Map<String, Object> values = new LinkedHashMap<>();

	public boolean isSet(String path) { return values.containsKey(path); }
	public void set(String path, Object value) { values.put(path, value); }
	public String getString(String path) { return Objects.toString(values.get(path), null); }
	/**
	 * Returns this whole config, not the nested section Bukkit returns.
	 */
	public FileConfiguration getConfigurationSection(String path) { return this; }
	public Set<String> getKeys(boolean deep) { return values.keySet(); }

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
	}
}
