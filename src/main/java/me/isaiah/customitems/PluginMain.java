/*
 * Loads item definitions from YAML files in the data subfolder at startup and registers each one
 * as a CustomItem recipe. Each file gives displayname, material, an enchantments list,
 * recipe.shape and recipe.ingredients. A file that fails to load or parse is logged and skipped,
 * and the rest still register. Nothing happens on disable.
 */
package me.isaiah.customitems;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginMain extends JavaPlugin {

	@Override
	public void onEnable() {
		String line = "[=-=-=-=-=-=-=-=-=-=]";
		getLogger().info(line);
		getLogger().info("[~] Registering Items...");
		if (!getDataFolder().exists()) {
			getDataFolder().mkdir();
		}
		this.folder = new File(getDataFolder(), "data");
		File[] files = this.folder.listFiles();
		// the data folder may not exist yet
		if (files == null) {
			files = new File[0];
		}
		for (File file : files) {
			FileConfiguration fileConf = new YamlConfiguration();
			try {
				fileConf.load(file);
			}
			catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
				continue;
			}
			
			CustomItem item = new CustomItem(ChatColor.translateAlternateColorCodes('&', fileConf.getString("displayname")),
				Material.valueOf(fileConf.getString("material").toUpperCase()));
			
			for (String enchant : fileConf.getStringList("enchantments")) {
				// Entries are NAME or NAME:level, so DAMAGE_ALL:5 gives level 5 and MENDING alone
				// gives level 1; unknown names are warned about and skipped.
				String[] split = enchant.split(":");
				Enchantment ench = Enchantment.getByName(split[0]);
				if (ench == null) {
					getLogger().warning("[~] Unknown enchantment " + split[0]);
					continue;
				}
				if (split.length == 2) {
					item.addEnch(Integer.valueOf(split[1]), ench);
				} else {
					item.addEnch(1, ench);
				}
			}

			List<String> shape = fileConf.getStringList("recipe.shape");
			// The shape is set before the ingredients, since each ingredient key must already be
			// in it.
			item.shape(shape.toArray(new String[0]));
			for (String ingred : fileConf.getStringList("recipe.ingredients")) {
				String[] split = ingred.split(":");
				// Each ingredient reads key:material, so E:emerald maps 'E' to EMERALD; only the
				// first character of the key is used.
				item.setIngred(split[0].toCharArray()[0], split[1]);
			}
			getLogger().info("[~] Registering item " + ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', fileConf.getString("displayname"))));
			item.register();
		}
		getLogger().info(line);
	}

	private File folder;
	
	@Override
	public void onDisable() {
		
	}
	
}
