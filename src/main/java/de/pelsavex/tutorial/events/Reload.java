/*
 * Watches typed commands before they run, through two handlers that receive the same event object.
 * One handler cancels any command that has no help topic and tells the player so. The other reacts
 * to /rl or /reload by broadcasting notices around a full server reload.
 */
package de.pelsavex.tutorial.events;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class Reload implements Listener{

    //////////////////////////////////////////////////////// COMMAND NOT EXISTENT /////////////////////////////////////////////////////

    @EventHandler
    public void onUnknown(PlayerCommandPreprocessEvent e) {

        if (e.isCancelled() == false) {
            Player p = e.getPlayer();

            // Only the first space-separated token is looked up, so "/foo bar" is checked as
            // "/foo", slash included.
            String msg = e.getMessage().split(" ")[0];

            HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);
            if (topic == null) {

                p.sendMessage("§7Unknown Command " + ChatColor.GRAY + msg + " §7doesn't exist. Type '/help' for help.");
                // Cancelling the event keeps the unknown command from being executed.
                e.setCancelled(true);
            }
        }

    }

    //////////////////////////////////////// SERVER RELOAD //////////////////////////////////

    @EventHandler
    public void onReload(PlayerCommandPreprocessEvent e) {
        Player p = e.getPlayer();


        String command = e.getMessage();

        // The whole message must match, ignoring case, so "/RL" triggers the reload but "/rl now"
        // does not.
        if (command.equalsIgnoreCase("/rl") || command.equalsIgnoreCase("/reload")) {
            if (p.hasPermission("Tutorial.reload")) {

                Bukkit.broadcastMessage("§8====§7[§cServer Reload§7]§8====§r ");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("§9Bitte nicht Bewegen, Schreiben oder etwas Abbauen!");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("§8====§7[§cServer Reload§7]§8====§r ");
                // The first banner is broadcast before reloading and the second only after
                // Bukkit.reload() returns.
                Bukkit.reload();
                Bukkit.broadcastMessage("§8====§7[§cServer Reload§7]§8====§r ");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("§9Server Reload Erfolgreich! Vielen Dank führ euer Verständnis!");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("§8====§7[§cServer Reload§7]§8====§r ");
                }
            }
        }


    /**
     * Creates the listener; both handlers run once it is registered.
     */
    public Reload() {

    }

}
