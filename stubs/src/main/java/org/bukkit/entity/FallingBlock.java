// Stand-in for the Bukkit server API: a block that flies as an entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;

public class FallingBlock extends Entity {

    private final Material material;
    private boolean dropItem = true;

    public FallingBlock(Location location, Material material) {
        super(EntityType.FALLING_BLOCK, location);
        this.material = material;
    }

    public Material getMaterial() {
        return material;
    }

    public boolean getDropItem() {
        return dropItem;
    }

    public void setDropItem(boolean drop) {
        dropItem = drop;
    }
}
