/*
 * Command handler that puts a player with serverstuff.gamemode.creative into creative mode,
 * confirms in chat and logs the change to standard output.
 */
package de.pelsavex.tutorial.gm;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gmc implements CommandExecutor{

	//////////////////////////////////////////  Command Executer  ///////////////////////////////////////
	
	 public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {


	        // Console and other non-player senders only get a note on standard output, and nothing
	        // is changed.
	        if (!(sender instanceof Player)) {
	            System.out.println("You must be a Player to execute this Command!");
	            return true;
	        }
	        Player p = (Player) sender;
	        if (p.hasPermission("serverstuff.gamemode.creative")) {
	            p.setGameMode(GameMode.CREATIVE);
	            p.sendMessage("§cNow you are in Creative Mode!");
	            // The log names the mode by its numeric id, 1 for creative.
	            System.out.println("Der Spieler " + p.getName() + " hat sich in den Gamemode 1 gesetzt.");
	        } else {
	            // Without the permission the player is told in chat and the same text goes to
	            // standard output.
	            p.sendMessage("§cYou don't have Permission to execute this Command!");
	            System.out.println("You don't have Permission to execute this Command!");

	        }
	


	        // Returning true keeps Bukkit from sending the command's usage text after the switch.
	        return true;
	    }

}
