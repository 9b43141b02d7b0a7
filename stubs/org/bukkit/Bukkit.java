// Stand-in for the Bukkit API: the server's recipe list.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.ShapedRecipe;

public final class Bukkit {

	/**
	 * Held here; real Bukkit asks the running server.
	 */
	private static final List<ShapedRecipe> recipes = new ArrayList<>();

	public static void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	public static Iterator<ShapedRecipe> recipeIterator() {
		return recipes.iterator();
	}

	public static void clearRecipes() {
		recipes.clear();
	}
}
