/*
 * Handles the toggle command: a player with the weather toggle permission cuts the current weather
 * in their world down to one remaining tick and receives the configured weather message. Others
 * get the shared error text.
 */
package de.pelsavex.tutorial.weather;

import de.pelsavex.tutorial.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class weather implements CommandExecutor {


    private Main pl;


    public weather(Main pl) {
    	this.pl = pl; 
    }
    
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

		// Both texts are read before the sender check, so they are fetched even when the sender is
		// the console, which then only gets a note on standard output.
		String error = pl.getConfig().getString("Config.Error.message");
		String message = pl.getConfig().getString("Config.Weather.message");
		

		//CHECK IF SENDER IS A PLAYER
		if(!(sender instanceof Player)) {
			System.out.println("You must be a Player to Execute this Command!");
			return true;
		}

		Player p = (Player) sender;
		
		//TOGGLE COMMAND
		if(cmdLabel.equalsIgnoreCase("toggle")) {
			
			//PERM
			if(p.hasPermission("serverstuff.weather.toggle")) {
				//CHANGE
				p.getWorld().setWeatherDuration(1);
				
				//MESSAGE
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
			}
			else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
				System.out.println("You don't have Permission to execute this Command!");



			}
		}
		return true;
	}




}
