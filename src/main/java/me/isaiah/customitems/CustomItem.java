/*
 * Wraps an ItemStack and a ShapedRecipe for one craftable item. The constructor starts a recipe on
 * the bare stack, and addEnch, shape and setIngred then change the stack or that recipe.
 * register() names the stack, rebuilds the recipe around it with the same shape and ingredient
 * materials, and adds it to the server. register(ShapedRecipe) instead adds a recipe the caller
 * supplies, translating & color codes in the name.
 */
package me.isaiah.customitems;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class CustomItem {

	public Material material;
	
	private String displayName;
	
	public CustomItem(String displayName, Material material) {
		this.material = material;
		this.stack = new ItemStack(material);
		this.recipe = new ShapedRecipe(this.stack);
		this.displayName = displayName;
	}
	
	public ItemStack stack;
	
	public ShapedRecipe recipe;
	
	public void register(ShapedRecipe recipe) {
		ItemMeta im = this.stack.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', this.displayName));
		this.stack.setItemMeta(im);
        Bukkit.addRecipe(recipe);		
	}
	
	public void register() {
		ItemMeta im = this.stack.getItemMeta();
		im.setDisplayName(this.displayName);
		this.stack.setItemMeta(im);
		// The recipe holds a copy of the bare stack, so it is made again for the finished one.
		ShapedRecipe made = new ShapedRecipe(this.stack).shape(this.recipe.getShape());
		for (Map.Entry<Character, ItemStack> ingred : this.recipe.getIngredientMap().entrySet()) {
			// Keys with no ingredient set map to null and are skipped; only each ingredient's
			// Material carries over.
			if (ingred.getValue() != null) {
				made.setIngredient(ingred.getKey(), ingred.getValue().getType());
			}
		}
		this.recipe = made;
        Bukkit.addRecipe(this.recipe);		
	}
	
	public void addEnch(int lvl, Enchantment ench) {
		this.stack.addUnsafeEnchantment(ench, lvl);
	}
	
	public void addEnch(int lvl, Enchantment... enchs) {
		for (Enchantment ench : enchs) {
			this.stack.addUnsafeEnchantment(ench, lvl);
		}
	}
	
	public void shape(String... shape) {
		this.recipe.shape(shape);
	}
	
	public void setIngred(char ingred, Material mat) {
		this.recipe.setIngredient(ingred, mat);
	}
	
	public void setIngred(char ingred, String mat) {
		// Upper-casing lets "emerald" match EMERALD; an unknown name makes valueOf throw
		// IllegalArgumentException.
		this.recipe.setIngredient(ingred, Material.valueOf(mat.toUpperCase()));
	}
	
}
