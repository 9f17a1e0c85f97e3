// Stand-in for the Bukkit server API: colour codes, handed on to bungeecord-chat's ChatColor.
package org.bukkit;

public enum ChatColor {
    GRAY(net.md_5.bungee.api.ChatColor.GRAY);

    private final net.md_5.bungee.api.ChatColor color;

    ChatColor(net.md_5.bungee.api.ChatColor color) {
        this.color = color;
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, text);
    }

    @Override
    public String toString() {
        return color.toString();
    }
}
