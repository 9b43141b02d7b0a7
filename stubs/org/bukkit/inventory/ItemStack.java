// Stand-in for the Bukkit API: a stack of one material with a name and enchantments.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private String displayName;

	public ItemStack(Material type) {
		this.type = type;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type);
		enchantments.putAll(stack.enchantments);
		displayName = stack.displayName;
	}

	public Material getType() {
		return type;
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		enchantments.put(Objects.requireNonNull(ench, "Enchantment cannot be null"), level);
	}

	/** A copy: changes stick only once setItemMeta writes it back. */
	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	@Override
	public String toString() {
		return type.name();
	}

	public void setItemMeta(ItemMeta meta) {
		this.displayName = meta.getDisplayName();
	}
}
