/*
 * Answers unknown commands. For each command not already cancelled, the first word, slash
 * included, is looked up in the server help map. When no topic exists, the configured
 * UnknownCommand message is sent with [Command] replaced by that word, and the command is
 * cancelled so it never runs.
 */
package de.pelsavex.tutorial.events;

import de.pelsavex.tutorial.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class Help implements Listener{
	
	private Main pl;
	public Help(Main pl) {
		this.pl = pl;
	}
	
	@EventHandler
	public void onUnknown(PlayerCommandPreprocessEvent e) {
		String help = pl.getConfig().getString("Config.UnknownCommand.message");
	if(!e.isCancelled()) {
	Player p = e.getPlayer();
	// Only the first space-separated token is checked, so "/warp home" is looked up as "/warp".
	String msg = e.getMessage().split(" ")[0];
	HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);
	help = help.replace("[Command]", msg);
	
	
	if(topic == null) {
	p.sendMessage(ChatColor.translateAlternateColorCodes('&', help));
	e.setCancelled(true);
	return;
	}
   }
 }
}
