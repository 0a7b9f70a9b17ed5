/*
 * Grants money to an online player without taking it from anyone: on a valid non-negative whole
 * amount it adds to the target's balance through SolvoMexCounter, saves the database and notifies
 * only the target.
 */
package solvomex.leroxiizdev.commands;

import solvomex.leroxiizdev.Settings;
import solvomex.leroxiizdev.Utils.SolvoMexCounter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class MoneyAdd implements CommandExecutor, Listener {
	  
	  
	  @Override
	  public boolean onCommand(CommandSender Sender, Command cmd, String label, String[] has){
		  
		    if(cmd.getName().equalsIgnoreCase("moneyadd")){
		      CommandSender p1 = Sender;
		      if(!p1.hasPermission("mdee.moneyadd")){
		      	
		    	p1.sendMessage("§cSem Permissao!");
		    	return true;
		    	
		      }else{
		      
		     
		      if(has.length >= 2){
		    	
		    	Player p2 = p1.getServer().getPlayer(has[0]);
		    	
		    	if(p2 == null){
		    		p1.sendMessage("§cJogador Offline.");
		    		return true;
		    	}
		    	
		    	// An amount of 0 passes, adding nothing but still sending the message; a plus sign
		    	// as in +5 also parses.
		    	if(isInt(has[1]) && !has[1].contains("-")){
		    		
		    		int amount = Integer.parseInt(has[1]);
		    		
		    		SolvoMexCounter.addMoney(p2.getName(), amount);
		    		Settings.getDatabase().save();
		    		
		    		p2.sendMessage("§aVoce Recebeu: R$ " + amount + " de: " + p1.getName());
		    		
		    	}else{
		    		p1.sendMessage("§cNao use Numeros Negativos.");
		    		
		    	}
		    	
		      }else {
		    	p1.sendMessage("§cUsage: /moneyadd <targetPlayer> <amout>");
		      }
		    }
		  }
			return true;
	  }
	  /**
	   * Integer.parseInt succeeds only for an optional sign followed by decimal digits within int
	   * range; on failure the stack trace is printed and false returned.
	   */
	  private boolean isInt(String str) {
		  try {
		  Integer.parseInt(str);
		  return true;
		  } catch (NumberFormatException e) {
		  e.printStackTrace();
		  return false;
		  }
		  }
			 
	}
