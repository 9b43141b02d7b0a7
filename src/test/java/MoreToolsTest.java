/*
 * Checks that the MoreTools plug-in, given a name and a temporary data folder and then enabled,
 * leaves seven shaped recipes in the static Bukkit recipe list, and that its naming and enchanting
 * helpers work on a bare stack. Recipes are read back by index, so the assertions depend on the
 * order in which onEnable adds them. The recipe list is static and shared by all tests, so it is
 * cleared after each test to keep one test's recipes out of the next test's count.
 */
import static org.bukkit.enchantments.Enchantment.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MoreToolsTest {

	@AfterEach
	void clearRecipes() {
		Bukkit.clearRecipes();
	}

	@Test
	void registersEmeraldAndBedrockGear(@TempDir File server) {
		MoreTools plugin = new MoreTools();
		// init plays the server's part here, setting the name and data folder before onEnable
		// runs.
		plugin.init("MoreTools", new File(server, "MoreTools"));
		plugin.onEnable();
		List<ShapedRecipe> recipes = new ArrayList<>();
		Bukkit.recipeIterator().forEachRemaining(recipes::add);
		assertEquals(7, recipes.size());

		ItemStack helmet = recipes.get(1).getResult();
		assertEquals("Emerald Helmet", helmet.getItemMeta().getDisplayName());
		assertEquals(Map.of(PROTECTION_EXPLOSIONS, 5, PROTECTION_FALL, 5, PROTECTION_FIRE, 5, PROTECTION_PROJECTILE, 5,
			THORNS, 2, PROTECTION_ENVIRONMENTAL, 10), helmet.getEnchantments());
		assertEquals(Material.EMERALD, recipes.get(1).getIngredientMap().get('E').getType());

		ItemStack chestPlate = recipes.get(5).getResult();
		// Unlike the plain helmet name, the chestplate name must start with ChatColor.GREEN, which
		// prints as the section sign followed by 'a'.
		assertEquals(ChatColor.GREEN + "Bedrock ChestPlate", chestPlate.getItemMeta().getDisplayName());
		assertEquals(15, chestPlate.getEnchantments().get(THORNS));
		assertEquals(Material.BEDROCK, recipes.get(5).getIngredientMap().get('E').getType());
	}

	@Test
	@SuppressWarnings("deprecation")
	void helpersNameAndEnchantAnyStack() {
		ItemStack stack = new ItemStack(Material.STICK);
		MoreTools tools = new MoreTools();
		tools.setName(stack, "Wand");
		// Both enchantments are expected at the single level passed, 3.
		tools.addEnchantments(stack, 3, MENDING, THORNS);
		assertEquals("Wand", stack.getItemMeta().getDisplayName());
		assertEquals(Map.of(MENDING, 3, THORNS, 3), stack.getEnchantments());
	}
}
