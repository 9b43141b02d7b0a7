// Stand-in for the Bukkit API: a configuration file that can't be read as one.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

	public InvalidConfigurationException(String message) {
		super(message);
	}
}
