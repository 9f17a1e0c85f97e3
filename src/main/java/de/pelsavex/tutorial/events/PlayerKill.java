/*
 * Takes over the kill command and rewrites death messages. When a player types kill, in any case,
 * permitted players have the command cancelled, get the Kill message and are killed; others get
 * the Error message. Every player death, whatever the cause, has its broadcast replaced by
 * Config.DeathMessage with [Player] filled in.
 */
package de.pelsavex.tutorial.events;

import de.pelsavex.tutorial.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerKill implements Listener {
	
	
	private Main pl;

	public PlayerKill(Main pl) {
		this.pl = pl;
	}
	
	
	@EventHandler
    public void onPlayerKill(PlayerCommandPreprocessEvent e) {
		 String message = pl.getConfig().getString("Config.Kill.message");
		 String error = pl.getConfig().getString("Config.Error.message");
		 // The slash is stripped and case folded, so "/KILL me" yields "kill".
		 String msg = e.getMessage().split(" ")[0].replace("/", "").toLowerCase();
		
		 Player p = e.getPlayer();
		 
		 if(msg.equalsIgnoreCase("kill")) {
			 if(p.hasPermission("serverstuff.p.kill")) {
			 e.setCancelled(true);
		        p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
		        
		        p.damage(20);
		        p.getKiller();
		        p.isDead();
		        // Health is set to zero and a large damage is applied, and the resulting death
		        // passes through onPlayerDeath below.
		        p.setHealth(0.0);
		        p.damage(100000000);
		        
		 	}    else  {
		 		    // The event is not cancelled in this branch, so the server's own kill command
		 		    // still receives it after the error.
		 		    p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
		 	}
		 
		 }
	 }
	
	 @EventHandler
	 public void onPlayerDeath(PlayerDeathEvent e) {
		 
		 Player p = e.getEntity();
		 String death = pl.getConfig().getString("Config.DeathMessage.message");
		 {
			 death = death.replace("[Player]", p.getName());
			 e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', death));
		 }
	 }
		 
		 
	 
	
	
	
	
}
