// Stand-in for the Bukkit server API: one help topic per plugin command and per server command.
package org.bukkit.help;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class HelpMap {

    private final Server server;

    public HelpMap(Server server) {
        this.server = server;
    }

    /** The topic of "/name", ignoring case, or null where no command has that name. */
    public HelpTopic getHelpTopic(String name) {
        Command command = name.startsWith("/") ? server.getCommand(name.substring(1)) : null;
        return command == null ? null : new HelpTopic("/" + command.getName());
    }

    public List<HelpTopic> getHelpTopics() {
        List<HelpTopic> topics = new ArrayList<>();
        for (Command command : server.getCommands()) {
            topics.add(new HelpTopic("/" + command.getName()));
        }
        return topics;
    }
}
