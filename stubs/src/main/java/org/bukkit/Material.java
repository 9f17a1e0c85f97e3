// Stand-in for the Bukkit server API: the block materials of the stand-in world.
package org.bukkit;

public enum Material {
    AIR, STONE
}
