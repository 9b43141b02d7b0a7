// Stand-in for the Bukkit API: a configuration read from a file, looked up by dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;

public abstract class FileConfiguration {

	protected Map<?, ?> values = Map.of();

	public void load(File file) throws IOException, InvalidConfigurationException {
		loadFromString(Files.readString(file.toPath()));
	}

	public abstract void loadFromString(String contents) throws InvalidConfigurationException;

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> items) {
			for (Object value : items) {
				// Here any item, even null or a map, becomes a string; Bukkit keeps only strings
				// and primitive wrappers.
				list.add(String.valueOf(value));
			}
		}
		return list;
	}

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value;
	}
}
