/*
 * Handles /gm with one argument naming the target mode by number or by word: 0 or survival, 1 or
 * creative, 2 or adventure, 3 or spectator. Each mode checks the same per-mode permission nodes
 * that the short commands in gamemodes use, then changes the mode, confirms to the player and logs
 * the change to standard output. A missing permission sends the configured error text instead.
 * With no arguments a usage hint is sent to holders of serverstuff.gm.
 */
package de.pelsavex.tutorial.gm;

import de.pelsavex.tutorial.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gm implements CommandExecutor {

	private Main pl;
	
	public gm(Main pl) {
		this.pl = pl;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		String error = pl.getConfig().getString("Config.Error.message");
		if(!(sender instanceof Player)) {
			System.out.println("You must be a Player to execute this Command!");
			return true;
		}
		Player p = (Player) sender;
		if((cmd.getName().equalsIgnoreCase("gm")) || (args[0].equalsIgnoreCase("gamemode"))) {
			// The usage hint uses the general serverstuff.gm node, while the actual mode switches
			// below check only the per-mode nodes.
			if(args.length == 0) {
				if(p.hasPermission("serverstuff.gm")) {
					p.sendMessage("§c/gm <survival;creative;adventure;spectator | 0;1;2;3;> ");
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
					
				}
				
				
			}
		}
		// Matching is case-insensitive, so /gm CREATIVE and /gm 1 both give creative; any other
		// single word falls through all four checks and nothing is sent, and two or more arguments
		// skip this block entirely.
		if(args.length == 1) {
			if((args[0].equalsIgnoreCase("0")) || (args[0].equalsIgnoreCase("survival"))) {
				if(p.hasPermission("serverstuff.gm.survival")) {
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage("§cNow you are in Survival Mode!");
				System.out.println("Der Spieler " + p.getName() + " hat sich in den Gamemode 0 gesetzt.");
				
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
				System.out.println("You don't have Permission to execute this Command!");
			}
			}
		if((args[0].equalsIgnoreCase("1")) || (args[0].equalsIgnoreCase("creative")))	{
			if(p.hasPermission("serverstuff.gm.creative")) {
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage("§cNow you are in Creative Mode!");
				System.out.println("Der Spieler " + p.getName() + " hat sich in den Gamemode 1 gesetzt.");
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
				System.out.println("You don't have Permission to execute this Command!");
			}
		}
		if((args[0].equalsIgnoreCase("2")) || (args[0].equalsIgnoreCase("adventure")))	{
			if(p.hasPermission("serverstuff.gm.adventure")) {
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage("§cNow you are in Adventure Mode!");
				System.out.println("Der Spieler " + p.getName() + " hat sich in den Gamemode 2 gesetzt.");
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
				System.out.println("You don't have Permission to execute this Command!");
			}
		}
		if((args[0].equalsIgnoreCase("3")) || (args[0].equalsIgnoreCase("spectator"))) {
			if(p.hasPermission("serverstuff.gm.spectator")) {
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage("§cNow you are in Spectator Mode!");
				System.out.println("Der Spieler " + p.getName() + " hat sich in den Gamemode 3 gesetzt.");
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
				System.out.println("You don't have Permission to execute this Command!");
			}
		}	
		}
		// Returning false has Bukkit send the command's registered usage text to the sender as
		// well.
		return false;
	}
}
