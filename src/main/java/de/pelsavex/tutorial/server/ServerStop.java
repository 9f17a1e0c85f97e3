/*
 * Stops the whole server on /shutdown for players with serverstuff.s.stop: four chat lines are
 * broadcast to everyone first, then Bukkit.shutdown() is called.
 */
package de.pelsavex.tutorial.server;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ServerStop implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
	// Only players pass this check, so the console cannot run /shutdown through this executor.
	if(!(sender instanceof Player)) {
		System.out.println("You must be a Player!");
		return true;
	}
	Player p = (Player) sender;
	if(cmd.getName().equalsIgnoreCase("shutdown")) {
		if(p.hasPermission("serverstuff.s.stop")) {
			Bukkit.broadcastMessage("§cThe Server is going to Stop!");
			Bukkit.broadcastMessage("§cUnloading Server-Stuff tools!");
			Bukkit.broadcastMessage("§cServer-Stuff tools unloaded!");
			Bukkit.broadcastMessage("§cStop!");
			Bukkit.shutdown();
		} else {
			// The refusal text is fixed here, as this class holds no plugin reference to read the
			// config from.
			p.sendMessage("§cYou don't have Permission to execute this Command!");
		}
	}
	return false;
}
}
