// Stand-in for the Bukkit API: a shaped recipe for a copy of the stack it is given.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {

	private final ItemStack result;
	private String[] rows = {};
	private final Map<Character, ItemStack> ingredients = new LinkedHashMap<>();

	public ShapedRecipe(ItemStack result) {
		this.result = new ItemStack(result);
	}

	public ShapedRecipe shape(String... shape) {
		if (shape.length < 1 || shape.length > 3) {
			throw new IllegalArgumentException("A shape has one to three rows, not " + shape.length);
		}
		for (String row : shape) {
			if (row.length() != shape[0].length()) {
				throw new IllegalArgumentException("Shape rows differ in length");
			}
		}
		this.rows = shape.clone();
		// Every key in the rows, spaces too, maps to no ingredient until one is set.
		for (char key : String.join("", rows).toCharArray()) {
			ingredients.put(key, null);
		}
		return this;
	}

	public void setIngredient(char key, Material ingredient) {
		if (String.join("", rows).indexOf(key) < 0) {
			throw new IllegalArgumentException("Symbol " + key + " is not in the shape");
		}
		ingredients.put(key, new ItemStack(ingredient));
	}

	public ItemStack getResult() {
		return result;
	}

	public String[] getShape() {
		return rows.clone();
	}

	public Map<Character, ItemStack> getIngredientMap() {
		return ingredients;
	}
}
