/*
 * Answers /mymoney with the sender's own balance, read through SolvoMexCounter under the sender's
 * name, after checking mdee.mymoney.
 */
package solvomex.leroxiizdev.commands;

import solvomex.leroxiizdev.Utils.SolvoMexCounter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class MyMoney implements CommandExecutor, Listener{

	  
	  @Override
	  public boolean onCommand(CommandSender Sender, Command cmd, String label, String[] has){
		  
	      CommandSender p2 = Sender;		  
	      if(cmd.getName().equalsIgnoreCase("mymoney")){
	    	  
	    	  if(!p2.hasPermission("mdee.mymoney")){
	    		  
	    		  p2.sendMessage("§cSem Permissao!");
	    		  return true;
	    		  
	    	  }else{
	    		  
	    		  p2.sendMessage("§cYour Money: R$ " + SolvoMexCounter.getMoney(p2.getName()));

	    	  }
	    	  
	      }else{
	    	  
	    	  // Reached only when this executor handles a command whose name is not mymoney, as
	    	  // the outer check decides.
	    	  p2.sendMessage("§cUsage: /mymoney");
	    	  
	      }
	    	  
	      return true;
	  
	  }
	  
}
