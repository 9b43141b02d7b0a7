// Stand-in for the Bukkit API: a configuration read as YAML with SnakeYAML.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

	@Override
	public void loadFromString(String contents) throws InvalidConfigurationException {
		Object root;
		try {
			root = new Yaml().load(contents);
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e.getMessage());
		}
		// Empty contents throw here; Bukkit loads them as an empty configuration.
		if (!(root instanceof Map<?, ?> map)) {
			throw new InvalidConfigurationException("The top of the file is not a map");
		}
		values = map;
	}
}
