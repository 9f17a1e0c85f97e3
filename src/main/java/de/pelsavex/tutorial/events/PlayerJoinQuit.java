/*
 * Replaces the server's join and quit broadcasts with texts from Config.JoinLeaveMessage. In these
 * texts [Player] becomes the player's name and & colour codes are translated. Each join and quit
 * is also logged in German to standard output.
 */
package de.pelsavex.tutorial.events;

import de.pelsavex.tutorial.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerJoinQuit implements Listener {

    private Main pl;
    public PlayerJoinQuit(Main pl) {
        this.pl = pl;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        
        String Join = pl.getConfig().getString("Config.JoinLeaveMessage.JoinMessage");
        {
        	// For Steve, "&e[Player] joined" becomes "Steve joined" in yellow. setJoinMessage
        	// replaces the default line, so this text is what is broadcast.
        	Join = Join.replace("[Player]", p.getName());
        	e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', Join));
        	System.out.println("Der Spieler " + p.getName() + " hat den Server betreten.");
        }
        
        
    }
    
    
    @EventHandler
    public void onPlayerLeave(PlayerQuitEvent e) {
        Player p = e.getPlayer();

        // Same steps as on join, using LeaveMessage and setQuitMessage.
        String Leave = pl.getConfig().getString("Config.JoinLeaveMessage.LeaveMessage");
        {
        	Leave = Leave.replace("[Player]", p.getName());
          	e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', Leave));
          	System.out.println("Der Spieler " + p.getName() + " hat den Server verlassen.");
        }
      
    }
}
