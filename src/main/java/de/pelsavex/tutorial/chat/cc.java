/*
 * Clears chat for everyone. A sender with serverstuff.chatclear triggers eighty broadcasts of
 * blank spaces, which push earlier lines out of view, followed by the configured ChatClear message
 * with & colour codes translated. Anyone else gets the configured error, plus a line on standard
 * output.
 */
package de.pelsavex.tutorial.chat;

import de.pelsavex.tutorial.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cc implements CommandExecutor {
		
	
	private Main pl;

	public cc(Main pl) {
		this.pl = pl;
	}

	
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
    	
    	String error = pl.getConfig().getString("Config.Error.message");
    	String message = pl.getConfig().getString("Config.ChatClear.message");
    	
    	if(sender.hasPermission("serverstuff.chatclear")) {
    		// Eighty whitespace lines scroll previous chat off the visible window before the
    		// notice appears.
    		for(int i = 0; i<80; i++) {
    			Bukkit.broadcastMessage("                                                                         ");
    		}
    		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', message));
			   return true;
    	}
    	
    	System.out.println("You don't have Permission to execute this Command!");
    	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
		return true;	
    }
}
