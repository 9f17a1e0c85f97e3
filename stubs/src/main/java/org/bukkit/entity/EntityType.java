// Stand-in for the Bukkit server API: the kinds of entity that the stand-in world holds.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, ARROW, FALLING_BLOCK, ZOMBIE, SKELETON, CREEPER, SPIDER, COW, PIG, SHEEP, CHICKEN
}
