/*
 * Runs the plugin's commands on the stub server that ServerTest starts, and checks the chat lines
 * a player received and the player, world or server state that follows. Each test types console
 * lines through type or seen. A fresh server and config come before every test, so no test depends
 * on another. Alice holds the node "*" and Bob holds none, so Bob's runs expect ERROR and no
 * change. Expected lines must match character for character, including § colour codes and trailing
 * spaces.
 */
package de.pelsavex.tutorial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

import de.pelsavex.tutorial.serverstuff.ServerStuff;

class CommandsTest extends ServerTest {

	@Test
	void flyTurnsFlightOnAndOff() {
		// The first /fly sends two lines and switches both flags on; the second /fly sends one
		// line and switches both off.
		assertEquals(List.of("§aYou can fly now!", ServerStuff.prefix + " §7Attention: type /fly again to land."),
				seen(alice, "Alice /fly"));
		assertTrue(alice.getAllowFlight() && alice.isFlying());
		assertEquals(List.of("§cYou can no longer fly!"), seen(alice, "Alice /fly"));
		assertFalse(alice.getAllowFlight() || alice.isFlying());
	}

	@Test
	void healSetsTheConfiguredLives() {
		// Health goes 20 minus 15 to 5, and /heal must give 20 again, so heal sets a fixed value
		// rather than adding to the current one.
		alice.damage(15);
		assertEquals(List.of("§aAlice, you have been healed!"), seen(alice, "Alice /heal"));
		assertEquals(20, alice.getHealth());
	}

	@Test
	void shortcutsSetTheirGameMode() {
		// Each pair holds a shortcut and the mode name its message uses; upper-casing that name
		// gives the GameMode constant, so "Spectator" maps to SPECTATOR.
		for (String[] shortcut : new String[][] {{"gma", "Adventure"}, {"gmc", "Creative"}, {"gmspec", "Spectator"}, {"gms", "Survival"}}) {
			assertEquals(List.of("§cYour gamemode is now " + shortcut[1] + " Mode."),
					seen(alice, "Alice /" + shortcut[0]));
			assertEquals(GameMode.valueOf(shortcut[1].toUpperCase()), alice.getGameMode());
		}
	}

	@Test
	void gmTakesNumbersAndNamesInAnyCase() {
		// With no argument, the first line is the usage hint, which ends in a space.
		assertEquals("§c/gm <survival;creative;adventure;spectator | 0;1;2;3;> ", seen(alice, "Alice /gm").get(0));
		// Numbers 0 to 3 and names in any case are mixed, and each expected mode differs from the
		// one before, starting from SURVIVAL, so a step that changed nothing would fail.
		String[][] steps = {{"1", "CREATIVE"}, {"Adventure", "ADVENTURE"}, {"3", "SPECTATOR"}, {"0", "SURVIVAL"},
				{"2", "ADVENTURE"}, {"spectator", "SPECTATOR"}, {"CREATIVE", "CREATIVE"}, {"survival", "SURVIVAL"}};
		for (String[] step : steps) {
			type("Alice /gm " + step[0]);
			assertEquals(GameMode.valueOf(step[1]), alice.getGameMode(), step[0]);
		}
		// 4 is out of range, so the only line is the usage line that dispatch sends when the
		// executor returns false, and the mode stays at SURVIVAL from the last step.
		assertEquals(List.of("/gm"), seen(alice, "Alice /gm 4"));
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
	}

	@Test
	void ccClearsEveryonesChat() {
		// Bob receives the clear that Alice types: 80 blank lines, then the notice at index 80, 81
		// lines in all.
		List<String> lines = seen(bob, "Alice /cc");
		assertEquals(81, lines.size());
		assertTrue(lines.subList(0, 80).stream().allMatch(String::isBlank));
		assertEquals("§7The chat has been cleared!", lines.get(80));
	}

	@Test
	void serverStuffShowsItsPages() {
		// Index 2 is the third line of each page; /server-stuff with no argument shows page 1.
		assertEquals("§7/gmc §8- §7Gamemode Creative!", seen(alice, "Alice /server-stuff").get(2));
		assertEquals("§7/day §8- §7Changes the Time to day!", seen(alice, "Alice /server-stuff 2").get(2));
		assertEquals("§7/death §8- §7Kill yourself!", seen(alice, "Alice /server-stuff 3").get(2));
		assertEquals("§7http://creativecommons.org/licenses/by-nc-nd/4.0/deed.de", seen(alice, "Alice /server-stuff credits").get(5));
		assertEquals("§7Lizenz im Credits Teil beachten!", seen(alice, "Alice /server-stuff author").get(5));
	}

	@Test
	void serverStuffReloadReadsTheEditedConfig() throws IOException {
		// The plugin wrote this file into the TempDir folder at load. The edit only shows up after
		// the reload, and "(0 ticks)" proves that the rest of the /day line keeps its format.
		Path config = folder.toPath().resolve("plugins/Server-Stuff/config.yml");
		Files.writeString(config, Files.readString(config).replace("The time is now day", "Good morning"));
		assertEquals(List.of("§7Reloading the config...", "§aThe config has been reloaded!", "/server-stuff"),
				seen(alice, "Alice /server-stuff reload"));
		assertEquals("§7Good morning (0 ticks).", seen(alice, "Alice /day").get(0));
	}

	@Test
	void timeCommandsSetTheWorldTime() {
		// Each entry holds the command and the world time in ticks it must set: night 15000,
		// evening 12500, day 0.
		for (String[] time : new String[][] {{"night", "15000"}, {"evening", "12500"}, {"day", "0"}}) {
			assertEquals("§7The time is now " + time[0] + " (" + time[1] + " ticks).", seen(alice, "Alice /" + time[0]).get(0));
			assertEquals(Long.parseLong(time[1]), server.getWorld().getTime());
		}
	}

	@Test
	void toggleFlipsTheWeatherOnTheNextTick() {
		assertEquals("§7The weather is changing!", seen(alice, "Alice /toggle").get(0));
		// World.tick lowers weatherDuration first and flips the storm only at 0 or below. So
		// /toggle must leave the duration at 1 or less, from its start of 12000, for one tick to
		// start the storm.
		type("tick");
		assertTrue(server.getWorld().hasStorm());
	}

	@Test
	void mobkillRemovesAllButPlayers() {
		// After /mobkill the entity list must be exactly Alice and Bob in join order, so the
		// zombie and cow are gone and the players stay.
		type("spawn zombie 1 64 1", "spawn cow 2 64 2");
		assertEquals("§7All mobs in your world have been removed!", seen(alice, "Alice /mobkill").get(0));
		assertEquals(List.of(alice, bob), server.getWorld().getEntities());
	}

	@Test
	void fixSendsTheNoticeAndShootsAnArrow() {
		assertEquals(ServerStuff.prefix + "§7This command wasn't succefully loaded! Try to restart your Server!",
				seen(alice, "Alice /fix").get(0));
		// Health is still 20, and index 2, the first entity after the two players, is the arrow.
		assertEquals(20, alice.getHealth());
		assertEquals(EntityType.ARROW, server.getWorld().getEntities().get(2).getType());
	}

	@Test
	void deathKillsThePlayerOnce() {
		// The death broadcast comes before the player's own line, and the trailing "/death" is the
		// usage line that dispatch sends because the executor returned false.
		assertEquals(List.of("§7Alice died.", "§cYou killed yourself!", "/death"), seen(alice, "Alice /death"));
		assertTrue(alice.isDead());
	}

	@Test
	void shutdownAnnouncesAndStopsTheServer() {
		// Bob receives the shutdown broadcast too. Afterwards no plugin is loaded, so "fly", which
		// is not among the server's own commands, resolves to null.
		List<String> lines = seen(bob, "Alice /shutdown");
		assertEquals(List.of("§cThe Server is going to Stop!", "§cUnloading Server-Stuff tools!",
				"§cServer-Stuff tools unloaded!", "§cStop!"), lines);
		assertTrue(server.isStopped());
		assertEquals(null, server.getCommand("fly"));
	}

	@Test
	void playersWithoutTheNodeGetTheErrorAndNothingChanges() {
		type("spawn zombie 1 64 1");
		bob.damage(5);
		int aliceSaw = alice.getReceived().size();
		for (String command : List.of("fly", "heal", "gma", "gmc", "gmspec", "gms", "gm", "gm 1", "cc",
				"server-stuff reload", "day", "night", "evening", "toggle", "mobkill", "fix", "death", "shutdown")) {
			assertEquals(ERROR, seen(bob, "Bob /" + command).get(0), command);
		}
		assertEquals(aliceSaw, alice.getReceived().size());
		World world = server.getWorld();
		// The boxed types must match for equals: getTime is a long, hence 0L, while the duration
		// and the size are ints. The 3 entities are Alice, Bob and the zombie, and 12000 is
		// World's untouched weather duration.
		assertEquals(List.of(0L, 12000, 3), List.of(world.getTime(), world.getWeatherDuration(), world.getEntities().size()));
		// 15.0 is the 20 minus the 5 damage, as a double.
		assertEquals(List.of(false, 15.0, GameMode.SURVIVAL), List.of(bob.getAllowFlight(), bob.getHealth(), bob.getGameMode()));
		assertFalse(server.isStopped());
	}

	@Test
	void theConsoleIsToldToBeAPlayer() {
		// Each console refusal has its own wording and case, so these three are checked one by
		// one, and the rest share one line.
		assertEquals("You must be a Player to Execute this Command!", type("/toggle").trim());
		assertEquals("You must be a player!", type("/death").trim());
		assertEquals("You must be a Player!", type("/shutdown").trim());
		for (String command : List.of("/fly", "/gmc", "/heal", "/gm 1", "/day", "/mobkill", "/fix")) {
			assertEquals("You must be a Player to execute this Command!", type(command).trim(), command);
		}
		assertFalse(server.isStopped());
	}

	@Test
	void theConsoleClearsChatAndReloadsTheConfig() {
		// Typed without a player name, so the console runs /cc, and Alice still receives 80 blank
		// lines and then the notice.
		assertEquals("§7The chat has been cleared!", seen(alice, "/cc").get(80));
		// The console sender prints each message on its own line, and trim removes the final
		// newline.
		assertEquals("§7Reloading the config...\n§aThe config has been reloaded!\n/server-stuff", type("/server-stuff reload").trim());
	}
}
