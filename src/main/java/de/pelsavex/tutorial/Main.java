/*
 * Plugin entry point. onEnable binds each command name to its executor, writes the default
 * configuration, and registers the event listeners, which read their texts through this plugin's
 * getConfig. Commands left without an executor, such as heal, fall back to the plugin's own
 * onCommand below, which sets the sender's health to a configured value. onDisable only logs to
 * standard output.
 */
package de.pelsavex.tutorial;

import de.pelsavex.tutorial.chat.cc;
import de.pelsavex.tutorial.events.BroadcastMessage;
import de.pelsavex.tutorial.events.Help;
import de.pelsavex.tutorial.events.HelpStatic;
import de.pelsavex.tutorial.events.PlayerJoinQuit;
import de.pelsavex.tutorial.events.PlayerKill;
import de.pelsavex.tutorial.events.ServerStopEvent;
import de.pelsavex.tutorial.events.tntexplode;
import de.pelsavex.tutorial.gm.gamemodes;
import de.pelsavex.tutorial.gm.gm;
import de.pelsavex.tutorial.player.DeathCommand;
import de.pelsavex.tutorial.server.ServerStop;
import de.pelsavex.tutorial.serverstuff.ServerStuff;
import de.pelsavex.tutorial.time.time;
import de.pelsavex.tutorial.weather.weather;
import de.pelsavex.tutorial.world.Fix;
import de.pelsavex.tutorial.world.MobKill;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

       protected Logger log;

       @Override
    public void onEnable() {
             System.out.println("Aktiviere...");
             {
                System.out.println("Aktiviert!");       
             }
             
             
             
             
             // Every name here must be declared in the plugin description, since getCommand
             // returns null for unknown names. Several names share one class, four for gamemodes
             // and three for time, and each binding gets a fresh instance.
             this.getCommand("fly").setExecutor(new Fly(this));
             this.getCommand("gma").setExecutor(new gamemodes(this));
             this.getCommand("gms").setExecutor(new gamemodes(this));
             this.getCommand("gmc").setExecutor(new gamemodes(this));
             this.getCommand("gmspec").setExecutor(new gamemodes(this));
             this.getCommand("cc").setExecutor(new cc(this));
             this.getCommand("Server-Stuff").setExecutor(new ServerStuff(this));
             this.getCommand("day").setExecutor(new time(this));
             this.getCommand("night").setExecutor(new time(this));
             this.getCommand("evening").setExecutor(new time(this));
             this.getCommand("toggle").setExecutor(new weather(this));
             this.getCommand("gm").setExecutor(new gm(this));            
             this.getCommand("mobkill").setExecutor(new MobKill(this));
             this.getCommand("fix").setExecutor(new Fix(this));
             this.getCommand("death").setExecutor(new DeathCommand(this));
             // ServerStop is the only executor built without the plugin instance.
             this.getCommand("shutdown").setExecutor(new ServerStop());
             
             
             
             // Runs after the executors are bound, which works because they read the configuration
             // only when a command arrives.
             createConfig();
             
             //Events
             Bukkit.getPluginManager().registerEvents(new PlayerJoinQuit(this), this);
             // Four of these listeners react to PlayerCommandPreprocessEvent: HelpStatic,
             // PlayerKill, ServerStopEvent and Help. Each typed command therefore passes through
             // all four before the server runs it.
             Bukkit.getPluginManager().registerEvents(new BroadcastMessage(), this);
             Bukkit.getPluginManager().registerEvents(new HelpStatic(this), this);
             Bukkit.getPluginManager().registerEvents(new PlayerKill(this), this);
             Bukkit.getPluginManager().registerEvents(new ServerStopEvent(), this);
             Bukkit.getPluginManager().registerEvents(new tntexplode(), this);
             Bukkit.getPluginManager().registerEvents(new Help(this), this);
     }
     
     public void onServerStop() {
         Bukkit.broadcastMessage("§cThe Server is going to Stop!");
         Bukkit.broadcastMessage("§cUnloading Server-Stuff tools!");
         Bukkit.broadcastMessage("§cServer-Stuff tools unloaded!");
}
     
     public void onServerReload() {
}
     
    @Override
    public void onDisable() {
    	System.out.println("Server-Stuff is not available, because it's unloaded!");
   	System.out.println("Deaktiviere...");
    	{
    	System.out.println("Deaktiviert!");   
    	}
    }
    
    //----------------[Command - Heal]----------------
    
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
    
    
    	// Read before the sender check so the same error text serves the permission branch below.
    	String error = getConfig().getString("Config.Error.message");	
    	
    	
    	if(!(sender instanceof Player)) {
    		System.out.println("You must be a Player to execute this Command!");
    		return true;
    	}
    	Player p = (Player) sender;
    	// Only heal is answered here; any other command routed to this method returns true with no
    	// output.
    	if(cmd.getName().equalsIgnoreCase("heal")) {
       		if(p.hasPermission("serverstuff.p.heal")) {	
    	String msg = getConfig().getString("Config.Heal.message");
    	
    			// The [Player] placeholder becomes the sender's name, so "Healed [Player]" for
    			// Steve reads "Healed Steve".
    			msg = msg.replace("[Player]", p.getName());
        		p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        		    
                        // The health value is read from Config.Heal.lives as an int. setHealth
                        // throws for values below zero or above the player's maximum health, so
                        // with a maximum of 20, lives set to 20 heals fully.
                        int lives = getConfig().getInt("Config.Heal.lives");
                            p.setHealth(lives);
       		} else {
       			p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
                    }     
    	 
    }	
    	
    	
    	
    	
    	return true;   		
    } 	    	
    
    /**
     * copyDefaults(true) merges the bundled default values into the live configuration. saveConfig
     * then writes the result to the plugin's config file, keeping values that are already set
     * there.
     */
    public void createConfig() {
        getConfig().options().copyDefaults(true);
    	saveConfig();    
    }
}
