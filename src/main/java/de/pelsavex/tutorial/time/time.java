/*
 * Handles the day, night and evening commands: the typed label picks the branch, which checks its
 * own permission, sets the player's world to a fixed tick value and sends a configured message
 * with the [Time] placeholder filled in. Players without the permission get the shared error text
 * from the plugin config.
 */
package de.pelsavex.tutorial.time;

import de.pelsavex.tutorial.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class time implements CommandExecutor {
	

	/**
	 * Plugin instance given to the constructor; each call reads its messages through this config,
	 * so changes to the loaded config show on the next command.
	 */
	private Main pl;
	
	 
	public time(Main pl) {
         this.pl = pl;
  }


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Console senders stop here and get a note on standard output, because the world to change
		// is taken from the player.
		if(!(sender instanceof Player)) {
			System.out.println("You must be a Player to execute this Command!");
			return true;
		}
		Player p = (Player) sender;

		// Loaded before routing because all three branches use it on a failed permission check.
		// Labels are compared case-insensitively and at most one branch matches; for example
		// /Night sets the time to 15000 ticks.
		String error = pl.getConfig().getString("Config.Error.message");
		
		
		//DAY COMMAND
		if(cmdLabel.equalsIgnoreCase("day")) {
			
				//PERM
				if(p.hasPermission("serverstuff.time.day")) {
					
					//CONFIG
					String day = pl.getConfig().getString("Config.Time.day");
					
					//REPLACES
					day = day.replace("[Time]", "0");
					
					//EXECUTE
					p.getWorld().setTime(0);
					
					//MESSAGE
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', day));
					System.out.println("The Player " + p.getName() + " changed the Time to 0 ticks!");
				}
				else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
					// This note goes to the server console; the player only sees the configured
					// error text.
					System.out.println("You don't have Permission to execute this Command!");

				}
			
		}
		
		//NIGHT COMMAND
				if(cmdLabel.equalsIgnoreCase("night")){
								
					//PERM
					if(p.hasPermission("serverstuff.time.night")) {
						
						//CONFIG
						String night = pl.getConfig().getString("Config.Time.night");
						
						//REPLACES
						night = night.replace("[Time]", "15000");
						
						//EXECUTE
						p.getWorld().setTime(15000);
						
						//MESSAGE
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', night));
						
					}
					else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
						System.out.println("You don't have Permission to execute this Command!");

					}
				}
				
				//EVENING COMMAND
				if(cmdLabel.equalsIgnoreCase("evening")){
					
					//PERM
					if(p.hasPermission("serverstuff.time.evening")) {
						
						//CONFIG
						String evening = pl.getConfig().getString("Config.Time.evening");
						
						//REPLACES
						evening = evening.replace("[Time]", "12500");
						
						//EXECUTE
						p.getWorld().setTime(12500);
						
						//MESSAGE
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', evening));
					}
					else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
						System.out.println("You don't have Permission to execute this Command!");
					}
				}
		return false;
	}

}
