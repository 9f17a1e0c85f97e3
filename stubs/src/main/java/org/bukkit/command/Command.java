// Stand-in for the Bukkit server API: a command with its name and usage line.
package org.bukkit.command;

public class Command {

    private final String name;
    private final String usage;

    public Command(String name, String usage) {
        this.name = name;
        this.usage = usage;
    }

    public String getName() {
        return name;
    }

    /** The usage line sent when the executor returns false: plugin.yml's usage, else /label. */
    public String getUsage(String label) {
        return usage == null ? "/" + label : usage.replace("<command>", label);
    }
}
