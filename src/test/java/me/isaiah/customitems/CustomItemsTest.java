/*
 * Drives the CustomItems plug-in from its files. Each test writes YAML item files under
 * CustomItems/data in a per-test temporary server folder, enables a fresh PluginMain and reads
 * back what reached the static Bukkit recipe list. The cases are one well-formed item, no data
 * folder, a mix of faulty files, and CustomItem used directly. Because the recipe list outlives
 * each test, clearRecipes runs after every test.
 */
package me.isaiah.customitems;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CustomItemsTest {

	@TempDir
	File server;

	@AfterEach
	void clearRecipes() {
		Bukkit.clearRecipes();
	}

	private void write(String name, String yaml) throws IOException {
		File data = new File(server, "CustomItems/data");
		// mkdirs also creates CustomItems itself, so the plug-in's folder exists only in tests
		// that write a file.
		data.mkdirs();
		Files.writeString(new File(data, name).toPath(), yaml);
	}

	private List<ShapedRecipe> enable() {
		PluginMain plugin = new PluginMain();
		plugin.init("CustomItems", new File(server, "CustomItems"));
		plugin.onEnable();
		return recipes();
	}

	private static List<ShapedRecipe> recipes() {
		List<ShapedRecipe> recipes = new ArrayList<>();
		Bukkit.recipeIterator().forEachRemaining(recipes::add);
		return recipes;
	}

	@Test
	void itemFileBecomesRecipe() throws IOException {
		write("sword.yml", "displayname: '&bMagic Sword'\nmaterial: diamond_sword\n"
			+ "enchantments: ['DAMAGE_ALL:5', MENDING]\n"
			+ "recipe:\n  shape: [' E ', ' E ', ' S ']\n  ingredients: ['E:emerald', 'S:stick']\n");
		List<ShapedRecipe> recipes = enable();
		assertEquals(1, recipes.size());
		ItemStack result = recipes.get(0).getResult();
		// The '&b' written in the file is expected back as the section sign followed by 'b'.
		assertEquals("\u00a7bMagic Sword", result.getItemMeta().getDisplayName());
		assertEquals(Material.DIAMOND_SWORD, result.getType());
		// MENDING, listed without a level, is expected at level 1, while 'DAMAGE_ALL:5' gives
		// level 5.
		assertEquals(Map.of(Enchantment.DAMAGE_ALL, 5, Enchantment.MENDING, 1), result.getEnchantments());
		assertArrayEquals(new String[] { " E ", " E ", " S " }, recipes.get(0).getShape());
		assertEquals(Material.EMERALD, recipes.get(0).getIngredientMap().get('E').getType());
		assertEquals(Material.STICK, recipes.get(0).getIngredientMap().get('S').getType());
	}

	@Test
	void noDataFolderRegistersNothing() {
		assertEquals(List.of(), enable());
	}

	@Test
	void shortShapeBrokenFileAndUnknownEnchantmentStopNoOtherItem() throws IOException {
		write("a.yml", "displayname: Short\nmaterial: emerald\nrecipe:\n  shape: [EE, EE]\n  ingredients: ['E:bedrock']\n");
		write("b.yml", "displayname: [broken\n");
		write("c.yml", "displayname: Stick\nmaterial: stick\nenchantments: [SHARPNES]\nrecipe:\n  shape: [E]\n  ingredients: ['E:emerald']\n");
		// Three files yield two recipes, so exactly one file is dropped and the other two still
		// register.
		assertEquals(2, enable().size());
	}

	@Test
	void customItemRegistersGivenRecipeWithTranslatedName() {
		CustomItem item = new CustomItem("&aGem", Material.EMERALD);
		item.shape("E");
		item.setIngred('E', "emerald");
		ShapedRecipe given = new ShapedRecipe(item.stack).shape("EE");
		// The recipe passed in, whose shape is EE, is the one expected in the list, while
		// item.recipe still holds the ingredient set by setIngred.
		item.register(given);
		assertEquals(Material.EMERALD, item.recipe.getIngredientMap().get('E').getType());
		assertEquals(List.of(given), recipes());
		assertEquals("\u00a7aGem", item.stack.getItemMeta().getDisplayName());
	}
}
