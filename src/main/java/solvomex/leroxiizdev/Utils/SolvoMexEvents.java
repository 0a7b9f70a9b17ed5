/*
 * Adjusts balances on player death through two handlers of the same event: the killer, when a
 * player, gains Configuration.PlayerKilled coins, and the victim loses Configuration.PlayerDeaths
 * coins, floored at zero, and drops nothing. Both write through SolvoMexCounter paths and save the
 * database.
 */
package solvomex.leroxiizdev.Utils;

import solvomex.leroxiizdev.Main;
import solvomex.leroxiizdev.Settings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class SolvoMexEvents implements Listener {
	
	@EventHandler
	public void onPlayerKill(PlayerDeathEvent e){
	    
		if(e.getEntity().getKiller() instanceof Player){
			
	      int coins = SolvoMexCounter.getMoney(e.getEntity().getKiller().getName());
	    Player killer = e.getEntity().getKiller();
	    
	    // Both branches store the same value, since 0 plus the reward is the reward; with coins 50
	    // and PlayerKilled 10 the else branch stores 60.
	    if (coins == 0){
	      
	      Settings.getDatabase().set(SolvoMexCounter.getPath(killer.getName()), Main.getPlugin().getConfig().getInt("Configuration.PlayerKilled"));
	    } 
	    else{
	      
	    	Settings.getDatabase().set(SolvoMexCounter.getPath(killer.getName()), (coins + Main.getPlugin().getConfig().getInt("Configuration.PlayerKilled")));
	    	Settings.getDatabase().save();

	    }
	    
		Settings.getDatabase().save();
	  }
		
  }

		@EventHandler
		void onPlayerDeath(PlayerDeathEvent evento)
		{
			if(evento.getEntity() instanceof Player)
			{
				Player player = evento.getEntity();
				
				// Clearing the drop list stops the victim's items from falling on death.
				evento.getDrops().clear();
				
				int coins = SolvoMexCounter.getMoney(player.getName());
					

				    
				    // Floors the balance at zero: with PlayerDeaths 50, a balance of 30 becomes 0
				    // and a balance of 80 becomes 30.
				    if (coins <= Main.getPlugin().getConfig().getInt("Configuration.PlayerDeaths")){
				      
				      Settings.getDatabase().set(SolvoMexCounter.getPath(player.getName()), 0);
				    } else{
				      
				    	Settings.getDatabase().set(SolvoMexCounter.getPath(player.getName()), (coins - Main.getPlugin().getConfig().getInt("Configuration.PlayerDeaths")));
				    	Settings.getDatabase().save();
				    	

				    }
				    
				Settings.getDatabase().save();
			}
		}
			

}
