// Stand-in for the Minecraft server: loads each plug-in jar in <folder>/plugins, enables it, then
// prints every registered recipe.
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
		File plugins = new File(args.length > 0 ? args[0] : ".", "plugins");
		File[] jars = plugins.listFiles((dir, name) -> name.endsWith(".jar"));
		// Plug-ins are enabled in jar file name order in this stub, whereas a Bukkit server orders
		// them by the depend and softdepend entries in each plugin.yml.
		Arrays.sort(jars);
		for (File jar : jars) {
			Map<?, ?> description;
			try (JarFile file = new JarFile(jar)) {
				description = new Yaml().load(file.getInputStream(file.getEntry("plugin.yml")));
			}
			JavaPlugin plugin = (JavaPlugin) new JarLoader(jar).loadClass((String) description.get("main"))
				.getDeclaredConstructor().newInstance();
			String name = (String) description.get("name");
			plugin.init(name, new File(plugins, name));
			plugin.onEnable();
		}
		for (Iterator<ShapedRecipe> it = Bukkit.recipeIterator(); it.hasNext();) {
			ShapedRecipe recipe = it.next();
			ItemStack result = recipe.getResult();
			System.out.println(result.getType() + " \"" + result.getItemMeta().getDisplayName() + "\" "
				+ result.getEnchantments() + " " + Arrays.toString(recipe.getShape()) + " " + recipe.getIngredientMap());
		}
	}

	/** Takes a plug-in's classes from its own jar first, the API from the server. */
	static class JarLoader extends URLClassLoader {

		JarLoader(File jar) throws Exception {
			super(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded == null && findResource(name.replace('.', '/') + ".class") != null) {
					loaded = findClass(name);
				}
				return loaded != null ? loaded : super.loadClass(name, resolve);
			}
		}
	}
}
