/*
 * Command handler that, for a player with serverstuff.heal, sets health to 20.0 and food level to
 * 20 and confirms in chat.
 */
package de.pelsavex.tutorial;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heilen implements CommandExecutor {
	
	//////////////////////////////////////////  Command Executer  ///////////////////////////////////////

    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

        // Senders that are not players, such as the console, fall through with no message and no
        // effect.
        if (sender instanceof Player) {
            Player p = (Player) sender;
            // Without the permission the player is told in chat and the same text is printed to
            // standard output.
            if (sender.hasPermission("serverstuff.heal")) { // HEAL Permission 

                p.setHealth(20.0);
                p.setFoodLevel(20);
                p.sendMessage("§cYou've been healed with a magical force!");
            } else {
                p.sendMessage("§cYou don't have Permission to execute this Command!");
                System.out.println("You don't have Permission to execute this Command!");

            }

            
        }

        return false;
    }
}
