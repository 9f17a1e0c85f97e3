package de.pelsavex.tutorial.serverstuff;

import de.pelsavex.tutorial.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Executor for /server-stuff. It shows three help pages, credits and author info, and reloads the
 * config.
 */
public class ServerStuff implements CommandExecutor {

	private Main pl;
	
	public ServerStuff(Main pl) {
		this.pl = pl;
	}

    /**
     * Static chat prefix using '§' colour codes.
     */
    public static String prefix = "§7[§cServer§7-§cStuff§7] ";

    /**
     * Version line shown on both the credits page and the author page.
     */
    public String pluginvers = "Version: 5.0-Recomended | Sprache/Language: Freestyle";

	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		CommandSender p = sender;
		// These are read before the reload below, so this call still sends the old message2 and
		// error text. The new text applies from the next command.
		String message1 = pl.getConfig().getString("Config.SSR.message1");
		String message2 = pl.getConfig().getString("Config.SSR.message2");
		String error = pl.getConfig().getString("Config.Error.message");

		// Page 1 only shows when the command has no arguments. Pages 2 and 3 are chosen by the
		// single argument "2" or "3".
		if(cmd.getName().equalsIgnoreCase("Server-Stuff") &&  args.length == 0 ) {
			p.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
			p.sendMessage(" ");
			p.sendMessage("§7/gmc §8- §7Gamemode Creative!");
			p.sendMessage("§7/gms §8- §7Gamemode Survival!");
			p.sendMessage("§7/gma §8- §7Gamemode Adventure!");
			p.sendMessage("§7/gmspec §8- §7Gamemode Spectator!");
			p.sendMessage("§7/cc §8- §7Clear Chat!");
			p.sendMessage("§7/kill §8- §7Kill Yourself!");
			p.sendMessage("§7/server-stuff credits §8- §7Credits");
			p.sendMessage("§7/server-stuff reload §8- §7Reload the Config!");
			p.sendMessage("§7/server-stuff author §8- §7Author");
			p.sendMessage("§7/fly §8- §7Fly in Survival!");
			p.sendMessage("§7/heal §8- §7Heal yourself!");
			p.sendMessage("§7/server-stuff 2 §8- §7Help Site 2");
			p.sendMessage(" ");
			p.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
		}
		if (args.length == 1 && args[0].equalsIgnoreCase("2")) {
			p.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
			p.sendMessage(" ");
			p.sendMessage("§7/day §8- §7Changes the Time to day!");
			p.sendMessage("§7/night §8- §7Changes the Time to night!");
			p.sendMessage("§7/evening §8- §7Changes the Time to evening!");
			p.sendMessage("§7/rl §8- §7Reload the Server");
			p.sendMessage("§7/refresh §8- §7Reload the Server");
			p.sendMessage("§7/reload (Beta) §8- §7Reload the Server");
			p.sendMessage("§7/toggle §8- §7Toggle the weather!");
			p.sendMessage("§7/gm §8- §7Changes your gamemode!");
			p.sendMessage("§7/fix §8- §7Fix the Player 1.8 Bug!");
			p.sendMessage("§7/mobkill §8- §7Kill all Mobs in your World!");
			p.sendMessage("§7/server-stuff 3 §8- §7Help Site 3");
			p.sendMessage(" ");
			p.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
		}
		if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			if(p.hasPermission("serverstuff.reload")) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', message1));
				// Reads config.yml from disk again, replacing the values held in memory. Later
				// getConfig() calls in any executor see the new values.
				pl.reloadConfig();
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', message2));
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
			}
		}
		if(args.length == 1 && args[0].equalsIgnoreCase("3")) {
			p.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
			p.sendMessage(" ");
			p.sendMessage("§7/death §8- §7Kill yourself!");
			p.sendMessage("§7/kill §8- §7Kill yourself!");
			p.sendMessage("§7/shutdown §8- §7Stop the Server!");
			p.sendMessage("§7/stop §8- §7Stop the Server!");
			p.sendMessage("§7/server-stuff §8- §7Help Site 1");
			p.sendMessage(" ");
			p.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
		}
		if(args.length == 1 && args[0].equalsIgnoreCase("credits")) {
			p.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
			p.sendMessage(" ");
			p.sendMessage(ChatColor.GRAY + pluginvers);
			p.sendMessage("§7Dieses Plugin ist von ExampleDev!");
			p.sendMessage("§7Das decompilen, ver§ndern oder benutzten der Komponenten der Datei, ist eine Straftat");
			p.sendMessage("§7http://creativecommons.org/licenses/by-nc-nd/4.0/deed.de");
			p.sendMessage(" ");
			p.sendMessage("§8======§7[§cServer-Stuff§7]§8======");			
		}
		if(args.length == 1 && args[0].equalsIgnoreCase("author")) {
			p.sendMessage("§8======§7[§cServer-Stuff§7]§8======");
			p.sendMessage(" ");
			p.sendMessage(ChatColor.GRAY + pluginvers);
			p.sendMessage("§7Dieses Plugin ist von ExampleDev!");
			p.sendMessage("§7Das Plugin untersteht ExampleDev's 'Macht'!");
			p.sendMessage("§7Lizenz im Credits Teil beachten!");
			p.sendMessage(" ");
			p.sendMessage("§8======§7[§cServer-Stuff§7]§8======");			
		}
		// Every branch is a separate if, so an unknown subcommand sends nothing itself. Returning
		// false makes Bukkit reply with the registered usage text.
		return false;
	}
	
	
	
}
