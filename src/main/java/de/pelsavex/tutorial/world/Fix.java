/*
 * Answers the fix command for players with the fix permission: it sends a prefixed gray notice,
 * applies zero damage to the player and shoots an arrow from them. Players without the permission
 * get the configured error text.
 */
package de.pelsavex.tutorial.world;

import de.pelsavex.tutorial.Main;
import de.pelsavex.tutorial.serverstuff.ServerStuff;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fix implements CommandExecutor {

	private Main pl;

	public Fix(Main pl) {
		this.pl = pl;
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String cmdLabel, final String[] args) {

		String error = pl.getConfig().getString("Config.Error.message");

		if(!(sender instanceof Player)) {
			System.out.println("You must be a Player to execute this Command!");
			return true;
		}
		Player p = (Player) sender;

		// Routing uses the registered command name, not the typed label, so any alias of fix
		// reaches this branch.
		if (cmd.getName().equalsIgnoreCase("fix")) {
			if (p.hasPermission("serverstuff.w.fix")) {
				p.sendMessage(ServerStuff.prefix + ChatColor.GRAY
						+ "This command wasn't succefully loaded! Try to restart your Server!");
				p.damage(0d);
				p.shootArrow();
				
			}
			else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
			}

		}
		return true;
	}

}
