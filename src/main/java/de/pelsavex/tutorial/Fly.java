/*
 * Handles a command that toggles flight for the player who sends it, reading its four messages
 * from the configuration of the Main plugin instance. Console senders get only a line on standard
 * output. Players without serverstuff.p.fly get the configured error. Permitted players have
 * flight switched off if it is currently allowed, and on otherwise.
 */
package de.pelsavex.tutorial;

import de.pelsavex.tutorial.serverstuff.ServerStuff;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
	
	
	/**
	 * Plugin instance passed in by Main, used only to reach its configuration on each call.
	 */
	private Main pl;
    public Fly(Main pl) {
        this.pl = pl;
    }

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		
		String error = pl.getConfig().getString("Config.Error.message");
		String message1 = pl.getConfig().getString("Config.Fly.message1");
		String message2 = pl.getConfig().getString("Config.Fly.message2");
		String attention = pl.getConfig().getString("Config.Fly.attention");
		
		if(!(sender instanceof Player)) {
			System.out.println("You must be a Player to execute this Command!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("serverstuff.p.fly")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
			System.out.println("You don't have Permission to execute this Command!");
			return true;
		}
		
	
	// The current allow-flight flag decides the direction. Flying is cleared along with it when
	// disabling, and set when enabling so that flight starts at once.
	if(p.getAllowFlight()) {
		p.setAllowFlight(false);
		p.setFlying(false);
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', message2));
    } else {
    	       p.setAllowFlight(true);
               p.setFlying(true);
    	       p.sendMessage(ChatColor.translateAlternateColorCodes('&', message1));
    	       // The attention text follows message1 as a separate message, led by
    	       // ServerStuff.prefix and a space.
    	       p.sendMessage(ServerStuff.prefix + " " + ChatColor.translateAlternateColorCodes('&', attention));    	  
    }
	
	return true;
	}
	}
