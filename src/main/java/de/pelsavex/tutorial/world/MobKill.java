/*
 * Clears the sender's world of every entity whose type is not a player, then confirms with the
 * configured mob-kill message. Players lacking the permission get the shared error text instead.
 */
package de.pelsavex.tutorial.world;

import de.pelsavex.tutorial.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class MobKill implements CommandExecutor {

	private Main pl;

	public MobKill(Main pl) {
		this.pl = pl;
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String cmdLabel,
			final String[] args) {
		if(!(sender instanceof Player)) {
			System.out.println("You must be a Player to execute this Command!");
			return true;
		}
		Player p = (Player) sender;
		String message = pl.getConfig().getString("Config.MobKill.message");
		String error = pl.getConfig().getString("Config.Error.message");

		if (cmd.getName().equalsIgnoreCase("mobkill")) {
			if (p.hasPermission("serverstuff.w.mobkill")) {

				for (Entity e : p.getWorld().getEntities()) {

					// The test is on entity type only, so dropped items, projectiles and other
					// non-living entities are removed along with mobs. Only player entities
					// survive.
					if (!e.getType().equals(EntityType.PLAYER)) {
						e.remove();

					}

				}
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
			}
			else {
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
			}

		}
		return true;
	}

}
