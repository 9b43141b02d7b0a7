/*
 * Registers crafting recipes for enchanted diamond-based armor and a sword when the plugin is
 * enabled. onEnable builds four emerald items, each with the same order of calls on a CustomItem:
 * create it, add enchantments, set the recipe shape, map the shape keys to materials, then
 * register. It then calls bedrockArmer, which builds three more named and enchanted stacks by hand
 * and adds all their bedrock recipes to the server at the end. The deprecated helpers at the
 * bottom wrap the naming and unsafe-enchanting steps; bedrockArmer uses addEnchantments.
 */
import me.isaiah.customitems.CustomItem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Emerald gear goes through CustomItem, while the bedrock armor is built with raw Bukkit stacks and
 * recipes.
 */
public class MoreTools extends JavaPlugin {
    
    @Override
    public void onEnable() {
           
        // register() uses this name as plain text, without translating & color codes.
        CustomItem EmSword = new CustomItem("Emerald Sword", Material.DIAMOND_SWORD);

        // Enchantments must be added before register(), which builds the final recipe from the
        // stack as it is at that point.
        EmSword.addEnch(5, Enchantment.DAMAGE_ALL);
        EmSword.addEnch(1, Enchantment.MENDING);

        // The shape has to be set before setIngred, because Bukkit only accepts ingredient keys
        // that appear in the current shape.
        EmSword.shape(" E ", " E ", " S ");
        EmSword.setIngred('E', Material.EMERALD);
        EmSword.setIngred('S', Material.STICK);
        
        EmSword.register();
        
        CustomItem EmHelmet = new CustomItem("Emerald Helmet", Material.DIAMOND_HELMET);
        
        // The varargs overload gives each of these four protections level 5, while a single
        // enchantment picks the one-argument overload.
        EmHelmet.addEnch(5, Enchantment.PROTECTION_EXPLOSIONS,
                                        Enchantment.PROTECTION_FALL,
                                            Enchantment.PROTECTION_FIRE,
                                                Enchantment.PROTECTION_PROJECTILE);
        EmHelmet.addEnch(2, Enchantment.THORNS);
        // Protection 10 is past the normal maximum, which works because CustomItem enchants
        // unsafely.
        EmHelmet.addEnch(10, Enchantment.PROTECTION_ENVIRONMENTAL);
        
        EmHelmet.shape("EEE", "E E", "   ");
        EmHelmet.setIngred('E', Material.EMERALD);
        
        EmHelmet.register();
        
        CustomItem EmShirt = new CustomItem("Emerald Chestplate", Material.DIAMOND_CHESTPLATE);
        
        // Chestplate and leggings share one enchantment set: 10 for Protection and Feather
        // Falling, 5 for blast and projectile, 8 for fire and 3 for Thorns.
        EmShirt.addEnch(10, Enchantment.PROTECTION_ENVIRONMENTAL, Enchantment.PROTECTION_FALL);
        EmShirt.addEnch(5, Enchantment.PROTECTION_EXPLOSIONS, Enchantment.PROTECTION_PROJECTILE);
        EmShirt.addEnch(8, Enchantment.PROTECTION_FIRE);
        EmShirt.addEnch(3, Enchantment.THORNS);
        
        // Eight emeralds, leaving only the top middle slot empty.
        EmShirt.shape("E E", "EEE", "EEE");
        EmShirt.setIngred('E', Material.EMERALD);
        
        EmShirt.register();
        
        CustomItem EmLeg = new CustomItem("Emerald Leggings", Material.DIAMOND_LEGGINGS);
        
        EmLeg.addEnch(10, Enchantment.PROTECTION_ENVIRONMENTAL, Enchantment.PROTECTION_FALL);
        EmLeg.addEnch(5, Enchantment.PROTECTION_PROJECTILE, Enchantment.PROTECTION_EXPLOSIONS);
        EmLeg.addEnch(8, Enchantment.PROTECTION_FIRE);
        EmLeg.addEnch(3, Enchantment.THORNS);
        
        EmLeg.shape("EEE", "E E", "E E");
        EmLeg.setIngred('E', Material.EMERALD);
        
        EmLeg.register();
          
        // Bedrock recipes reach the server only at the end of that method.
        bedrockArmer();
    }
    
    @Override
    public void onDisable() {}
    
    /**
     * Each piece repeats the same steps: make a diamond stack, give it a green name through its
     * ItemMeta, enchant it unsafely, then wrap it in a ShapedRecipe made of bedrock. Name and
     * enchantments are set before the recipe is built from the stack, the same order
     * CustomItem.register keeps.
     */
    @Deprecated
    @SuppressWarnings("deprecation")
	public void bedrockArmer () {
        ItemStack bedrockHelmet = new ItemStack(Material.DIAMOND_HELMET);
        ItemMeta BHmeta = bedrockHelmet.getItemMeta();
        BHmeta.setDisplayName(ChatColor.GREEN + "bedrock Helmet");
        // The edited meta takes effect only once it is written back to the stack.
        bedrockHelmet.setItemMeta(BHmeta);
 
       
        // helmet enchantments, applied beyond the normal level limits
        bedrockHelmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 10);
        bedrockHelmet.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 10);
        bedrockHelmet.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 10);
        bedrockHelmet.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 10);
        // Projectile protection is 12, the only helmet enchantment not at 10.
        bedrockHelmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 12);
        bedrockHelmet.addUnsafeEnchantment(Enchantment.THORNS, 10);
        ShapedRecipe BHrecipe = new ShapedRecipe(bedrockHelmet);
        BHrecipe.shape(new String[]{"EEE", "E E", "   "});
        BHrecipe.setIngredient('E', Material.BEDROCK);
       
       
        ItemStack bedrockChestPlate = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemMeta BCPmeta = bedrockChestPlate.getItemMeta();
        BCPmeta.setDisplayName(ChatColor.GREEN + "Bedrock ChestPlate");
        bedrockChestPlate.setItemMeta(BCPmeta);
       
        // Five protections at level 10 in one call; Thorns is added separately at 15.
        addEnchantments(bedrockChestPlate, 10, Enchantment.PROTECTION_ENVIRONMENTAL, Enchantment.PROTECTION_EXPLOSIONS, Enchantment.PROTECTION_FALL, Enchantment.PROTECTION_FIRE, Enchantment.PROTECTION_PROJECTILE);
        bedrockChestPlate.addUnsafeEnchantment(Enchantment.THORNS, 15);
        ShapedRecipe BCPrecipe = new ShapedRecipe(bedrockChestPlate);
        BCPrecipe.shape(new String[] { "E E", "EEE", "EEE" });
        BCPrecipe.setIngredient('E', Material.BEDROCK);
       
       
        ItemStack bedrockleggings = new ItemStack(Material.DIAMOND_LEGGINGS);
        ItemMeta BLmeta = bedrockleggings.getItemMeta();
        BLmeta.setDisplayName(ChatColor.GREEN + "bedrock leggings");
        bedrockleggings.setItemMeta(BLmeta);
       
        // Unlike the chestplate, Thorns is in this list and so stays at 10.
        addEnchantments(bedrockleggings, 10, Enchantment.PROTECTION_ENVIRONMENTAL, Enchantment.PROTECTION_EXPLOSIONS, Enchantment.PROTECTION_FALL, Enchantment.PROTECTION_FIRE, Enchantment.PROTECTION_PROJECTILE, Enchantment.THORNS);
        ShapedRecipe BLrecipe = new ShapedRecipe(bedrockleggings);
        BLrecipe.shape(new String[] { "EEE", "E E", "E E" });
        BLrecipe.setIngredient('E', Material.BEDROCK);
       
        // register the recipes with the server so they become craftable
        Bukkit.addRecipe(BHrecipe);
        Bukkit.addRecipe(BCPrecipe);
        Bukkit.addRecipe(BLrecipe);             
   }
	
    /**
     * Same read, edit and write-back of ItemMeta that bedrockArmer does inline; the name is set as
     * given, so any color must already be applied.
     */
    @Deprecated
	public void setName(ItemStack item, String name) {
        ItemMeta im = item.getItemMeta();
        im.setDisplayName(name);
        item.setItemMeta(im);
	}
   
    /**
     * Unsafe enchanting skips the level cap, so a level such as 15 is stored as is.
     */
    @Deprecated
	public void addEnchantment(ItemStack item, Enchantment enchantment, int level) {
        item.addUnsafeEnchantment(enchantment, level);
	}
   
    @Deprecated
	public void addEnchantments(ItemStack item, int level, Enchantment... enchantments) {
	    // applies every given enchantment at the same level
	    for(Enchantment en : enchantments) {
	        // Example: the chestplate call passes level 10 and five enchantments, so this runs
	        // five times at level 10; an empty list leaves the item unchanged.
	        addEnchantment(item, en, level);
	    }
	}
}
