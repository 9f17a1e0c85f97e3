/*
 * Switches the sending player's game mode through four short commands: gma, gms, gmspec and gmc.
 * Each command maps to one GameMode and is guarded by its own serverstuff.gm.* permission. On
 * success the player gets a confirmation. Without the permission they get the configurable error
 * text from the plugin config, and the refusal is logged to standard output. Senders that are not
 * players only cause a console line.
 */
package de.pelsavex.tutorial.gm;

import de.pelsavex.tutorial.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gamemodes implements CommandExecutor {
	
	private Main pl;
	
	public gamemodes(Main pl) {
		this.pl = pl;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Read on every call from the current plugin config, so a config reload is reflected by
		// the next command without re-registering this executor.
		String error = pl.getConfig().getString("Config.Error.message");
		if(!(sender instanceof Player)) {
			System.out.println("You must be a Player to execute this Command!");
			return true;
		}
		Player p = (Player) sender;
		// cmd.getName() is the registered command name, not the alias typed, so aliases of gma
		// also land here; the four blocks are independent ifs, but at most one name can match.
		if(cmd.getName().equalsIgnoreCase("gma")) {
			if(p.hasPermission("serverstuff.gm.adventure")) {
			p.setGameMode(GameMode.ADVENTURE);
			p.sendMessage("§cYour gamemode is now Adventure Mode.");
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
			System.out.println("The Player " + p.getName() + " has not enough Permission to execute the Command /gma.");
			}
		}
		if(cmd.getName().equalsIgnoreCase("gms")) {
			if(p.hasPermission("serverstuff.gm.survival")) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage("§cYour gamemode is now Survival Mode.");
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
				System.out.println("The Player " + p.getName() + " has not enough Permission to execute the Command /gms.");
				}
		}
		if(cmd.getName().equalsIgnoreCase("gmspec")) {
			if(p.hasPermission("serverstuff.gm.spectator")) {
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage("§cYour gamemode is now Spectator Mode.");
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
				System.out.println("The Player " + p.getName() + " has not enough Permission to execute the Command /gmspec.");
				}
		}
		if(cmd.getName().equalsIgnoreCase("gmc")) {
			if(p.hasPermission("serverstuff.gm.creative")) {
			p.setGameMode(GameMode.CREATIVE);
			p.sendMessage("§cYour gamemode is now Creative Mode.");
	} else {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
		System.out.println("The Player " + p.getName() + " has not enough Permission to execute the Command /gmc.");
		}
	}
		// Returning true keeps Bukkit from adding the usage text registered for the command.
		return true;
	}
}
