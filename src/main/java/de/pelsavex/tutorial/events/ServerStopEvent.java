/*
 * Takes over the stop command. A player with serverstuff.s.stop has it cancelled, everyone
 * receives four shutdown notices, and Bukkit.shutdown then stops the server. Without permission
 * the player gets a notice and the command is left uncancelled for the server to handle.
 */
package de.pelsavex.tutorial.events;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ServerStopEvent implements Listener {

	  @EventHandler
	    public void onServerStop(PlayerCommandPreprocessEvent e) {
			 String msg = e.getMessage().split(" ")[0].replace("/", "").toLowerCase();
		
		 Player p = e.getPlayer(); 	
		
		 if(msg.equalsIgnoreCase("stop")) {
			 if(p.hasPermission("serverstuff.s.stop")) {
			e.setCancelled(true);  
	
		Bukkit.broadcastMessage("§cThe Server is going to Stop!");
	    Bukkit.broadcastMessage("§cUnloading Server-Stuff tools!");
	    Bukkit.broadcastMessage("§cServer-Stuff tools unloaded!");
	    Bukkit.broadcastMessage("§cStop!");
	    Bukkit.shutdown();
		 } else {
			 p.sendMessage("§cYou don't have Permission to execute this Command!");
		 }
		 }
	  }
}
