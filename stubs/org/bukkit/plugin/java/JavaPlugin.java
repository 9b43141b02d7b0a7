// Stand-in for the Bukkit API: the base of a plug-in, named and given its data folder by the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

public abstract class JavaPlugin {

	private String name;
	private File dataFolder;

	/** Whoever plays the server calls this before onEnable. */
	public final void init(String name, File dataFolder) {
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
