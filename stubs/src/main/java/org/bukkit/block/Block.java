// Stand-in for the Bukkit server API: one block of the world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

    private final World world;
    private final int x, y, z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Material getType() {
        return world.getType(x, y, z);
    }

    public void setType(Material material) {
        world.setType(x, y, z, material);
    }

    /**
     * This always returns 0 in this stub, where Bukkit returns the block's stored data value.
     */
    public byte getData() {
        return 0;
    }
}
