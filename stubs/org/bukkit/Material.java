// Stand-in for the Bukkit API: the materials the plug-ins name.
package org.bukkit;

public enum Material {
	BEDROCK, DIAMOND_CHESTPLATE, DIAMOND_HELMET, DIAMOND_LEGGINGS, DIAMOND_SWORD, EMERALD, STICK
}
