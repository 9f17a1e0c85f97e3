// Stand-in for the Bukkit server API: the one world, with its time, weather, entities and blocks.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;

public class World {

    private long time;
    private boolean storm;
    private int weatherDuration = 12000;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<String, Material> changed = new HashMap<>();

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean hasStorm() {
        return storm;
    }

    public int getWeatherDuration() {
        return weatherDuration;
    }

    public void setWeatherDuration(int duration) {
        weatherDuration = duration;
    }

    /** One tick: the time goes on, and the storm flips when the weather duration runs out. */
    public void tick() {
        time++;
        if (--weatherDuration <= 0) {
            storm = !storm;
            weatherDuration = 12000;
        }
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = new Entity(type, location);
        addEntity(entity);
        return entity;
    }

    /**
     * The data byte is ignored in this stub, while Bukkit's spawnFallingBlock applies it to the
     * falling block.
     */
    public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
        FallingBlock block = new FallingBlock(location, material);
        addEntity(block);
        return block;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Material getType(int x, int y, int z) {
        return changed.getOrDefault(x + "," + y + "," + z, y < 64 ? Material.STONE : Material.AIR);
    }

    public void setType(int x, int y, int z, Material material) {
        changed.put(x + "," + y + "," + z, material);
    }
}
