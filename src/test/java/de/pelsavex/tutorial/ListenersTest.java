/*
 * Checks the plugin's listeners on the stub server: join and quit lines, the greeting for holders
 * of the node, blocked help and plugin lists, the handling of reload, kill and stop, the
 * unknown-command reply and exploded blocks. Each test starts from ServerTest's fresh server,
 * where Alice holds "*" and Bob holds nothing.
 */
package de.pelsavex.tutorial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

import de.pelsavex.tutorial.serverstuff.ServerStuff;

class ListenersTest extends ServerTest {

	@Test
	void joinAndQuitLinesAreTheConfiguredOnes() {
		assertEquals(List.of("§7[§a+§7] Carol"), seen(alice, "join Carol"));
		assertEquals(List.of("§7[§c-§7] Carol"), seen(alice, "quit Carol"));
	}

	@Test
	void onlyHoldersOfTheNodeAreGreeted() {
		// Alice's first line is the greeting. Bob joined after Alice, so his list holds only his
		// own join line and no greeting.
		assertEquals(ServerStuff.prefix + "§cAll tools succefully loaded!", alice.getReceived().get(0));
		assertEquals(List.of("§7[§a+§7] Bob"), bob.getReceived());
	}

	@Test
	void helpAndPluginsAreBlockedWithoutTheUnblockNode() {
		// Both the bare names and the "bukkit:" forms, with their aliases, must be caught before
		// the server runs them.
		for (String command : List.of("help", "?", "pl", "plugins", "bukkit:help", "bukkit:?", "bukkit:pl", "bukkit:plugins")) {
			assertEquals(List.of("§cThis command is blocked!"), seen(bob, "Bob /" + command), command);
		}
		// For Alice the line reaches the server's own /pl, which lists the single loaded plugin.
		assertEquals(List.of("Plugins (1): Server-Stuff"), seen(alice, "Alice /pl"));
		assertTrue(seen(alice, "Alice /help").contains("/fly"));
	}

	@Test
	void reloadIsAnnouncedAndReloadsThePluginOnce() {
		CommandExecutor before = executor("fly");
		List<String> lines = seen(bob, "Alice /reload");
		assertEquals(10, lines.size());
		assertEquals("§9Please don't Run or Jump!", lines.get(2));
		assertEquals("§9Succefully refreshed the server! Thank you!", lines.get(7));
		assertEquals(2, printed.split("Deaktiviert!").length);
		assertTrue(printed.indexOf("Aktiviert!") > printed.indexOf("Deaktiviert!"));
		assertNotSame(before, executor("fly"));
	}

	@Test
	void killSendsTheMessageAndKillsOnce() {
		// Unlike /death, the player's own line comes before the death broadcast, and there is no
		// usage line.
		assertEquals(List.of("§cYou killed yourself!", "§7Alice died."), seen(alice, "Alice /kill"));
		assertTrue(alice.isDead());
	}

	@Test
	void stopAnnouncesAndShutsTheServerDown() {
		assertEquals(List.of("§cThe Server is going to Stop!", "§cUnloading Server-Stuff tools!",
				"§cServer-Stuff tools unloaded!", "§cStop!"), seen(bob, "Alice /stop"));
		assertTrue(server.isStopped());
		// printed holds the console output of the last type call, which is the /stop above.
		assertTrue(printed.contains("Deaktiviert!"));
	}

	@Test
	void reloadKillAndStopAreRefusedWithoutTheirNode() {
		CommandExecutor before = executor("fly");
		for (String command : List.of("reload", "rl", "refresh", "kill", "stop")) {
			assertEquals(ERROR, seen(bob, "Bob /" + command).get(0), command);
		}
		// The same executor object means no reload took place.
		assertSame(before, executor("fly"));
		assertFalse(bob.isDead());
		assertFalse(server.isStopped());
	}

	@Test
	void explodedBlocksFlyAwayAsFallingBlocks() {
		// 18 falling blocks must remain once the players are removed. Each must be stone that
		// drops no item, with velocity x in [-5, 6), y in [-6, 6) and z in [-7, 6).
		type("explode 0 63 0");
		List<Entity> flying = server.getWorld().getEntities();
		flying.removeIf(entity -> entity instanceof Player);
		assertEquals(18, flying.size());
		for (Entity entity : flying) {
			FallingBlock block = (FallingBlock) entity;
			Vector v = block.getVelocity();
			assertEquals(Material.STONE, block.getMaterial());
			assertFalse(block.getDropItem());
			assertTrue(-5 <= v.getX() && v.getX() < 6 && -6 <= v.getY() && v.getY() < 6 && -7 <= v.getZ() && v.getZ() < 6, v.toString());
		}
		// Below y 64 the stub world is stone, so AIR at (1, 62, -1) shows that the explosion
		// changed that block.
		assertEquals(Material.AIR, server.getWorld().getBlockAt(1, 62, -1).getType());
	}

	@Test
	void unknownCommandsGetTheConfiguredMessageOnly() {
		// Only one line arrives: the argument "bar" is not echoed, and the server's own
		// unknown-command line is not sent.
		assertEquals(List.of("§cThe command /foo does not exist!"), seen(alice, "Alice /foo bar"));
	}
}
