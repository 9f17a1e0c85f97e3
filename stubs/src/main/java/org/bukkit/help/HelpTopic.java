// Stand-in for the Bukkit server API: the help topic of one command, named /name.
package org.bukkit.help;

public class HelpTopic {

    private final String name;

    public HelpTopic(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
