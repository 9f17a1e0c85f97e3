/*
 * Screens typed commands before they execute, guarding two groups. Help and plugin-list commands,
 * bare or with the bukkit: prefix, are cancelled with the configured CommandBlocked message for
 * players lacking serverstuff.cmd.unblock. Reload commands from players with serverstuff.reload
 * are cancelled and replaced by a server reload framed by broadcast banners.
 */
package de.pelsavex.tutorial.events;

import de.pelsavex.tutorial.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class HelpStatic implements Listener {
	
	
	private Main pl;

	public HelpStatic(Main pl) {
		this.pl = pl;
	}

	
	@EventHandler
    public void onHelpSite(PlayerCommandPreprocessEvent e) {
		 // All slashes are removed and the word lowercased, so "/Bukkit:PL x" becomes "bukkit:pl"
		 // and matches the list below.
		 String msg = e.getMessage().split(" ")[0].replace("/", "").toLowerCase();
		 
		 String message = pl.getConfig().getString("Config.CommandBlocked.message");
		 
		 Player p = e.getPlayer();
		 
		 if(msg.equalsIgnoreCase("help") || msg.equalsIgnoreCase("?") || msg.equalsIgnoreCase("pl") || msg.equalsIgnoreCase("plugins")
				 || msg.equalsIgnoreCase("bukkit:help") || msg.equalsIgnoreCase("bukkit:plugins")
				 || msg.equalsIgnoreCase("bukkit:?") || msg.equalsIgnoreCase("bukkit:pl")) {
			 // Players holding the unblock permission pass through untouched, so the server runs
			 // the command as usual.
			 if(!(p.hasPermission("serverstuff.cmd.unblock"))) {
		  e.setCancelled(true);
		  p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
			 }
		 }
		 
		 
		 
		 	
		 	
		 	if(msg.equalsIgnoreCase("reload") || msg.equalsIgnoreCase("rl") || msg.equalsIgnoreCase("refresh")) {
		 		if(p.hasPermission("serverstuff.reload")){
		 		
		 		e.setCancelled(true);
		 		
		 		Bukkit.broadcastMessage("§8====§7[§cServer Reload§7]§8====§r ");
		 		Bukkit.broadcastMessage("");
		 		Bukkit.broadcastMessage("§9Please don't Run or Jump!");
		 		Bukkit.broadcastMessage("");
		 		Bukkit.broadcastMessage("§8====§7[§cServer Reload§7]§8====§r ");
		 			
		 		// The reload runs inside this handler, so the closing banner is broadcast only
		 		// after Bukkit.reload returns.
		 		Bukkit.reload();
		 		
		 		
		 			Bukkit.broadcastMessage("§8====§7[§cServer Reload§7]§8====§r ");
		 			Bukkit.broadcastMessage("");
		 			Bukkit.broadcastMessage("§9Succefully refreshed the server! Thank you!");
		 			Bukkit.broadcastMessage("");
		 			Bukkit.broadcastMessage("§8====§7[§cServer Reload§7]§8====§r ");
		 		} else {
		 			// Here the event stays uncancelled, so after this notice the command still
		 			// goes on to the server.
		 			p.sendMessage("§cYou don't have Permission to execute this Command!");
		 		}	
		 			
		 		
		 	}
		 		
		 	
		 	
		 	
		 
		 
		 
		 
		
     }
}
