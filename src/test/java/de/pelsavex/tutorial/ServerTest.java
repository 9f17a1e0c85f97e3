package de.pelsavex.tutorial;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

/**
 * The stand-in server with Main loaded from plugin.yml; Alice holds every node, Bob none.
 */
abstract class ServerTest {

	static final String ERROR = "§cYou don't have Permission to execute this Command!";

	@TempDir
	File folder;
	Server server;
	Player alice, bob;
	/** What the console printed during the last type call. */
	String printed;

	@BeforeEach
	void start() throws Exception {
		server = new Server(folder);
		server.load(Main.class.getClassLoader());
		alice = server.join("Alice", Set.of("*"));
		bob = server.join("Bob", Set.of());
	}

	CommandExecutor executor(String command) {
		return ((PluginCommand) server.getCommand(command)).getExecutor();
	}

	/** Runs console lines and returns what the console printed. */
	String type(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String line : lines) {
				Console.run(server, line);
			}
		} finally {
			System.setOut(out);
		}
		return this.printed = printed.toString();
	}

	/** The lines the player received from the next console line on. */
	List<String> seen(Player p, String line) {
		int before = p.getReceived().size();
		type(line);
		return p.getReceived().subList(before, p.getReceived().size());
	}
}
