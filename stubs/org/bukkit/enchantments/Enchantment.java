// Stand-in for the Bukkit API: the enchantments the plug-ins name.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, MENDING, PROTECTION_ENVIRONMENTAL, PROTECTION_EXPLOSIONS, PROTECTION_FALL, PROTECTION_FIRE,
	PROTECTION_PROJECTILE, THORNS;

	public static Enchantment getByName(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
