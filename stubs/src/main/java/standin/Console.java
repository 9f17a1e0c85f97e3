// Stand-in for the Bukkit server API: the console of the stand-in server. It loads the plugin jars
// named as arguments, then runs the lines of standard input until /stop or the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityExplodeEvent;

/**
 * A console line can join a name with permission nodes, quit, spawn a type at x y z, explode, tick
 * with an optional count, or show status; a slash line runs as the console, and any other line
 * runs as the player named first.
 */
public final class Console {

    private Console() {
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        for (String jar : args) {
            server.load(new File(jar));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!server.isStopped() && (line = in.readLine()) != null) {
            try {
                run(server, line);
            } catch (RuntimeException e) {
                System.out.println("Could not run the line \"" + line + "\": " + e);
            }
        }
        if (!server.isStopped()) {
            run(server, "/stop");
        }
    }

    /** Runs one console line. */
    public static void run(Server server, String line) {
        line = line.trim();
        String[] words = line.split(" +");
        World world = server.getWorld();
        switch (words[0]) {
            case "" -> {
            }
            case "join" -> server.join(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)));
            case "quit" -> server.quit(player(server, words[1]));
            case "spawn" -> world.spawnEntity(new Location(world, Double.parseDouble(words[2]),
                    Double.parseDouble(words[3]), Double.parseDouble(words[4])), EntityType.valueOf(words[1].toUpperCase()));
            case "explode" -> explode(world, Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    world.tick();
                }
            }
            case "status" -> status(server);
            default -> {
                if (line.startsWith("/")) {
                    server.dispatch(server.getConsoleSender(), line);
                } else {
                    server.dispatch(player(server, words[0]), line.substring(words[0].length()).trim());
                }
            }
        }
    }

    private static Player player(Server server, String name) {
        Player player = server.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException("no player " + name + " is online");
        }
        return player;
    }

    /**
     * Collects every non-air block of the 3 by 3 by 3 cube centred on x, y, z, and clears them
     * only if no handler cancels.
     */
    private static void explode(World world, int x, int y, int z) {
        List<Block> blocks = new ArrayList<>();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    Block block = world.getBlockAt(x + dx, y + dy, z + dz);
                    if (block.getType() != Material.AIR) {
                        blocks.add(block);
                    }
                }
            }
        }
        EntityExplodeEvent event = new EntityExplodeEvent(blocks);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            blocks.forEach(block -> block.setType(Material.AIR));
        }
    }

    private static void status(Server server) {
        World world = server.getWorld();
        System.out.println("time " + world.getTime() + ", storm " + world.hasStorm() + ", weather duration "
                + world.getWeatherDuration());
        for (Entity entity : world.getEntities()) {
            System.out.println(entity.getType() + " at " + entity.getLocation() + ", velocity " + entity.getVelocity()
                    + (entity instanceof FallingBlock block ? ", material " + block.getMaterial() : ""));
        }
        for (Player player : server.getOnlinePlayers()) {
            System.out.println(player.getName() + ": " + player.getGameMode() + ", health " + player.getHealth()
                    + ", food " + player.getFoodLevel() + ", flight allowed " + player.getAllowFlight()
                    + ", flying " + player.isFlying() + ", dead " + player.isDead());
        }
    }
}
