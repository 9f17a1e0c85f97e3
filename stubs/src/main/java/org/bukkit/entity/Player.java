// Stand-in for the Bukkit server API: an online player, with permissions, health, food, game mode
// and flight; it prints and keeps each line that it receives.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * A player here always starts at 0, 64, 0 rather than at a spawn point, keeps every message it is
 * sent, and getKiller always gives null, unlike Bukkit, which names the killing player where there
 * is one.
 */
public class Player extends Entity implements CommandSender {

    private final String name;
    private final Set<String> permissions;
    private final List<String> received = new ArrayList<>();
    private final double maxHealth = 20;
    private double health = 20;
    private int foodLevel = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight, flying;

    public Player(String name, Set<String> permissions, World world) {
        super(EntityType.PLAYER, new Location(world, 0, 64, 0));
        this.name = name;
        this.permissions = permissions;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String node) {
        // The node "*" grants every permission in this stub, whereas Bukkit itself gives "*" no
        // special meaning.
        return permissions.contains(node) || permissions.contains("*");
    }

    @Override
    public void sendMessage(String message) {
        received.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public List<String> getReceived() {
        return received;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", not " + health);
        }
        boolean alive = this.health > 0;
        this.health = health;
        if (alive && health == 0) {
            PlayerDeathEvent event = new PlayerDeathEvent(this, name + " died");
            Bukkit.getPluginManager().callEvent(event);
            Bukkit.getServer().announce(event.getDeathMessage());
        }
    }

    public void damage(double amount) {
        setHealth(Math.max(0, health - amount));
    }

    public boolean isDead() {
        return health == 0;
    }

    public Player getKiller() {
        return null;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean flying) {
        if (flying && !allowFlight) {
            throw new IllegalArgumentException("Flight is not allowed for " + name);
        }
        this.flying = flying;
    }

    public Entity shootArrow() {
        return getWorld().spawnEntity(getLocation(), EntityType.ARROW);
    }
}
