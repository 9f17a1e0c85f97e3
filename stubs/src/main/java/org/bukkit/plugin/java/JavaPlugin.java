// Stand-in for the Bukkit server API: a plugin's main class, created from plugin.yml, with its
// commands and its config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * Only main, name, version and each command's usage are read from plugin.yml, and aliases,
 * permissions and the rest are ignored, so getCommand finds a command only by its own name, in any
 * case, and never by an alias as Bukkit can.
 */
public abstract class JavaPlugin implements CommandExecutor {

    private String name, version;
    private ClassLoader loader;
    private File dataFolder;
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private FileConfiguration config;

    /** Reads plugin.yml from the loader and creates the main class with a command per entry. */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(ClassLoader loader, File pluginsFolder) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("No plugin.yml found");
            }
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.version = String.valueOf(description.get("version"));
        plugin.loader = loader;
        plugin.dataFolder = new File(pluginsFolder, plugin.name);
        Map<String, Map<String, Object>> entries = (Map<String, Map<String, Object>>) description.get("commands");
        if (entries != null) {
            entries.forEach((command, entry) -> plugin.commands.put(command.toLowerCase(),
                    new PluginCommand(command, entry == null ? null : (String) entry.get("usage"), plugin)));
        }
        return plugin;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public ClassLoader getClassLoader() {
        return loader;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public Collection<PluginCommand> getCommands() {
        return commands.values();
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        try (InputStream defaults = loader.getResourceAsStream("config.yml")) {
            config = new FileConfiguration(new File(dataFolder, "config.yml"), defaults);
        } catch (IOException e) {
            throw new IllegalStateException("Could not read config.yml of " + name, e);
        }
    }

    public void saveConfig() {
        try {
            getConfig().save();
        } catch (IOException e) {
            System.out.println("Could not save config.yml of " + name + ": " + e);
        }
    }
}
