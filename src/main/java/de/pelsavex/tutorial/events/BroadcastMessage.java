/*
 * On each join, players holding serverstuff.e.loaded get a load notice led by ServerStuff.prefix,
 * with no space between the two.
 */
package de.pelsavex.tutorial.events;

import de.pelsavex.tutorial.serverstuff.ServerStuff;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class BroadcastMessage implements Listener {

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission("serverstuff.e.loaded")) {
			p.sendMessage(ServerStuff.prefix + "§cAll tools succefully loaded!");
		}
	}
}
