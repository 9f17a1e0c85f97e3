/*
 * Kills the sending player on /death when they hold serverstuff.p.kill, then sends the
 * Config.Kill.message text with & colour codes translated; without the permission the
 * Config.Error.message text is sent instead.
 */
package de.pelsavex.tutorial.player;

import de.pelsavex.tutorial.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DeathCommand implements CommandExecutor {

	private Main pl;
	
	public DeathCommand(Main pl) {
		this.pl = pl;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Both texts are fetched on each call, so edits picked up by a config reload apply at
		// once.
		String message = pl.getConfig().getString("Config.Kill.message");
		String error = pl.getConfig().getString("Config.Error.message");
		if(!(sender instanceof Player)) {
			System.out.println("You must be a player!");
			return true;
		}
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("death")) {
			if(p.hasPermission("serverstuff.p.kill")) {
				p.damage(20);
				p.getKiller();
				p.isDead();
				p.setHealth(0);
				p.damage(100000);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
			}
		}
		return false;
	}
}
