/*
 * Turns blocks destroyed by any entity explosion, not only TNT, into falling blocks flung in
 * random directions.
 */
package de.pelsavex.tutorial.events;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.util.Vector;

public class tntexplode implements Listener {
	
	@EventHandler
	  public void onTNTExplode(EntityExplodeEvent e) {
		for(Block b:e.blockList()) {

	         
			// Each axis draws a velocity from its own range: x in [-5, 6), y in [-6, 6) and z in
			// [-7, 6).
			float x = -5 + (float) (Math.random() * (5 + 6));
			float y = -6 + (float) (Math.random() * (6 + 6));
	        float z = -7 + (float) (Math.random() * (7 + 6));
	      	         
	        FallingBlock fall = b.getWorld().spawnFallingBlock(b.getLocation(), b.getType(), b.getData());
	         
	        // Stops a falling block that cannot land from dropping an item.
	        fall.setDropItem(false);
	        fall.setVelocity(new Vector(x, y, z));
	        
	        // The original block becomes air, so only the flying copy remains.
	        b.setType(Material.AIR);
		}    
	}
}
