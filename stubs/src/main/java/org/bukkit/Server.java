// Stand-in for the Bukkit server API: the server that loads plugins, dispatches commands, calls
// events and holds the players and the world.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private static final List<String> GUARDED = List.of("reload", "rl", "stop", "kill");

    private final File folder;
    private final World world = new World();
    private final PluginManager pluginManager = new PluginManager();
    private final HelpMap helpMap = new HelpMap(this);
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Command> own = Stream.of("help", "?", "plugins", "pl", "reload", "rl", "stop", "kill")
            .map(name -> new Command(name, null)).toList();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String node) {
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };
    private boolean stopped;

    /** A server whose plugins keep their data in folder/plugins/NAME. */
    public Server(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
    }

    public JavaPlugin load(File jar) throws IOException, ReflectiveOperationException {
        return load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader()));
    }

    public JavaPlugin load(ClassLoader loader) throws IOException, ReflectiveOperationException {
        JavaPlugin plugin = JavaPlugin.load(loader, new File(folder, "plugins"));
        plugins.add(plugin);
        System.out.println("[" + plugin.getName() + "] Enabling " + plugin.getName() + " v" + plugin.getVersion());
        plugin.onEnable();
        return plugin;
    }

    private void disable(JavaPlugin plugin) {
        System.out.println("[" + plugin.getName() + "] Disabling " + plugin.getName() + " v" + plugin.getVersion());
        plugin.onDisable();
        pluginManager.unregisterEvents(plugin);
        plugins.remove(plugin);
    }

    /** Disables every plugin, then loads and enables a new instance of each from the same loader. */
    public void reload() {
        List<JavaPlugin> old = new ArrayList<>(plugins);
        old.forEach(this::disable);
        for (JavaPlugin plugin : old) {
            try {
                load(plugin.getClassLoader());
            } catch (IOException | ReflectiveOperationException e) {
                System.out.println("Could not load " + plugin.getName() + ": " + e);
            }
        }
    }

    /**
     * This only disables the plugins and sets a flag, where Bukkit's shutdown stops the server
     * itself.
     */
    public void shutdown() {
        new ArrayList<>(plugins).forEach(this::disable);
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public HelpMap getHelpMap() {
        return helpMap;
    }

    public World getWorld() {
        return world;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    /**
     * Every player receives the message with no permission check, where Bukkit's broadcastMessage
     * reaches only holders of bukkit.broadcast.user.
     */
    public void broadcastMessage(String message) {
        System.out.println(message);
        new ArrayList<>(players.values()).forEach(player -> player.sendMessage(message));
    }

    /** Broadcasts a join, quit or death message unless a handler made it null or empty. */
    public void announce(String message) {
        if (message != null && !message.isEmpty()) {
            broadcastMessage(message);
        }
    }

    public Player join(String name, Set<String> permissions) {
        Player player = new Player(name, permissions, world);
        players.put(name, player);
        world.addEntity(player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
        pluginManager.callEvent(event);
        announce(event.getJoinMessage());
        return player;
    }

    public void quit(Player player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
        pluginManager.callEvent(event);
        announce(event.getQuitMessage());
        players.remove(player.getName());
        world.removeEntity(player);
    }

    /** The command of that name, ignoring case: the plugins' first, then the server's own. */
    public Command getCommand(String name) {
        for (JavaPlugin plugin : plugins) {
            Command command = plugin.getCommand(name);
            if (command != null) {
                return command;
            }
        }
        return own.stream().filter(command -> command.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public List<Command> getCommands() {
        List<Command> commands = new ArrayList<>();
        plugins.forEach(plugin -> commands.addAll(plugin.getCommands()));
        commands.addAll(own);
        return commands;
    }

    /** Runs a line that starts with "/", as typed by a player or the console. */
    public void dispatch(CommandSender sender, String line) {
        if (sender instanceof Player player) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
            pluginManager.callEvent(event);
            if (event.isCancelled()) {
                return;
            }
        }
        String[] words = line.substring(1).split(" +");
        String label = words[0];
        Command command = getCommand(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            boolean done = command instanceof PluginCommand pluginCommand
                    ? pluginCommand.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))
                    : runOwn(sender, command.getName());
            if (!done) {
                sender.sendMessage(command.getUsage(label));
            }
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while running /" + label + ".");
            System.out.println("Could not run /" + label + " for " + sender.getName() + ":");
            e.printStackTrace(System.out);
        }
    }

    private boolean runOwn(CommandSender sender, String name) {
        // One node, "*", guards these four commands in this stub, where Bukkit's built-in commands
        // each check a node of their own.
        if (GUARDED.contains(name) && !sender.hasPermission("*")) {
            sender.sendMessage("You do not have permission to run this command.");
            return true;
        }
        switch (name) {
            // Help here is only the topic names, one per line, not Bukkit's paged help.
            case "help", "?" -> helpMap.getHelpTopics().forEach(topic -> sender.sendMessage(topic.getName()));
            case "plugins", "pl" -> sender.sendMessage("Plugins (" + plugins.size() + "): "
                    + plugins.stream().map(JavaPlugin::getName).collect(Collectors.joining(", ")));
            case "reload", "rl" -> reload();
            case "stop" -> shutdown();
            default -> {
                if (sender instanceof Player player) {
                    player.setHealth(0);
                }
            }
        }
        return true;
    }
}
