/*
 * Serves the Server-Stuff help and admin command for any sender, players and console alike. With
 * no arguments it prints the first help page. The single arguments 2 and 3 print further pages,
 * and credits and author print version and attribution text. The reload argument re-reads the
 * plugin config between two configurable status messages. Only reload is permission-gated; every
 * page is a fixed block of chat lines framed by the same header and footer.
 */
package de.pelsavex.tutorial.serverstuff;

import de.pelsavex.tutorial.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ServerStuff implements CommandExecutor {

	private Main pl;
	
	public ServerStuff(Main pl) {
		this.pl = pl;
	}

    /**
     * Static and public, so it can be read as ServerStuff.prefix without an instance of this
     * executor.
     */
    public static String prefix = "§7[§cServer§7-§cStuff§7] ";

    /**
     * Shown in gray on both the credits and author pages.
     */
    public String pluginvers = "Version: 5.0-Recomended | Sprache/Language: Freestyle";

	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// All three texts are read before any branch runs, so in the reload branch both status
		// messages come from the config as it was before the reload: an edited message2 shows up
		// only on the next reload.
		String message1 = pl.getConfig().getString("Config.SSR.message1");
		String message2 = pl.getConfig().getString("Config.SSR.message2");
		String error = pl.getConfig().getString("Config.Error.message");

		// Only this branch checks the command name; the one-argument branches below match on args
		// alone and are case-insensitive, so /server-stuff RELOAD works too.
		if(cmd.getName().equalsIgnoreCase("Server-Stuff") &&  args.length == 0 ) {
			sender.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
			sender.sendMessage(" ");
			sender.sendMessage("§7/gmc §8- §7Gamemode Creative!");
			sender.sendMessage("§7/gms §8- §7Gamemode Survival!");
			sender.sendMessage("§7/gma §8- §7Gamemode Adventure!");
			sender.sendMessage("§7/gmspec §8- §7Gamemode Spectator!");
			sender.sendMessage("§7/cc §8- §7Clear Chat!");
			sender.sendMessage("§7/kill §8- §7Kill Yourself!");
			sender.sendMessage("§7/server-stuff credits §8- §7Credits");
			sender.sendMessage("§7/server-stuff reload §8- §7Reload the Config!");
			sender.sendMessage("§7/server-stuff author §8- §7Author");
			sender.sendMessage("§7/fly §8- §7Fly in Survival!");
			sender.sendMessage("§7/heal §8- §7Heal yourself!");
			sender.sendMessage("§7/server-stuff 2 §8- §7Help Site 2");
			sender.sendMessage(" ");
			sender.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
		}
		if (args.length == 1 && args[0].equalsIgnoreCase("2")) {
			sender.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
			sender.sendMessage(" ");
			sender.sendMessage("§7/day §8- §7Changes the Time to day!");
			sender.sendMessage("§7/night §8- §7Changes the Time to night!");
			sender.sendMessage("§7/evening §8- §7Changes the Time to evening!");
			sender.sendMessage("§7/rl §8- §7Reload the Server");
			sender.sendMessage("§7/refresh §8- §7Reload the Server");
			sender.sendMessage("§7/reload (Beta) §8- §7Reload the Server");
			sender.sendMessage("§7/toggle §8- §7Toggle the weather!");
			sender.sendMessage("§7/gm §8- §7Changes your gamemode!");
			sender.sendMessage("§7/fix §8- §7Fix the Player 1.8 Bug!");
			sender.sendMessage("§7/mobkill §8- §7Kill all Mobs in your World!");
			sender.sendMessage("§7/server-stuff 3 §8- §7Help Site 3");
			sender.sendMessage(" ");
			sender.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
		}
		// Unlike the help pages, reload is gated by serverstuff.reload, checked on the sender
		// itself so it applies to non-player senders as well.
		if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			if(sender.hasPermission("serverstuff.reload")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message1));
				// reloadConfig() replaces the plugin's in-memory config from disk, which later
				// getConfig() calls, such as those at the start of each executor here, then read.
				pl.reloadConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message2));
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
			}
		}
		if(args.length == 1 && args[0].equalsIgnoreCase("3")) {
			sender.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
			sender.sendMessage(" ");
			sender.sendMessage("§7/death §8- §7Kill yourself!");
			sender.sendMessage("§7/kill §8- §7Kill yourself!");
			sender.sendMessage("§7/shutdown §8- §7Stop the Server!");
			sender.sendMessage("§7/stop §8- §7Stop the Server!");
			sender.sendMessage("§7/server-stuff §8- §7Help Site 1");
			sender.sendMessage(" ");
			sender.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
		}
		if(args.length == 1 && args[0].equalsIgnoreCase("credits")) {
			sender.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
			sender.sendMessage(" ");
			sender.sendMessage(ChatColor.GRAY + pluginvers);
			sender.sendMessage("§7Dieses Plugin ist von ExampleDev!");
			sender.sendMessage("§7Das decompilen, ver§ndern oder benutzten der Komponenten der Datei, ist eine Straftat");
			sender.sendMessage("§7http://creativecommons.org/licenses/by-nc-nd/4.0/deed.de");
			sender.sendMessage(" ");
			sender.sendMessage("§8======§7[§cServer-Stuff§7]§8======");			
		}
		if(args.length == 1 && args[0].equalsIgnoreCase("author")) {
			sender.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
			sender.sendMessage(" ");
			sender.sendMessage(ChatColor.GRAY + pluginvers);
			sender.sendMessage("§7Dieses Plugin ist von ExampleDev!");
			sender.sendMessage("§7Das Plugin untersteht ExampleDev's 'Macht'!");
			sender.sendMessage("§7Lizenz im Credits Teil beachten!");
			sender.sendMessage(" ");
			sender.sendMessage("§8======§7[§cServer-Stuff§7]§8======");			
		}
		// An unknown single word, or more than one argument, matches no branch and prints nothing;
		// returning false then has Bukkit send the registered usage text, and it does so after
		// every page as well.
		return false;
	}
	
	
	
}
