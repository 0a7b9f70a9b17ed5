/*
 * Shows another online player's balance: with mdee.yourmoney and at least one argument, the first
 * argument is looked up among online players and that player's stored balance is sent back to the
 * sender.
 */
package solvomex.leroxiizdev.commands;

import solvomex.leroxiizdev.Utils.SolvoMexCounter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class yourMoney implements CommandExecutor, Listener{

	  
	  @Override
	  public boolean onCommand(CommandSender Sender, Command cmd, String label, String[] has){
		  
	      CommandSender p2 = Sender;		  
	      if(cmd.getName().equalsIgnoreCase("yourmoney")){
	    	  
	    	  if(!p2.hasPermission("mdee.yourmoney")){
	    		  
	    		  p2.sendMessage("§cSem Permissao!");
	    		  return true;
	    		  
	    	  }else{
	    	  
	    	  // Arguments after the first are ignored; with none, only the usage text is sent.
	    	  if(has.length >= 1){

	    		 Player p1 = p2.getServer().getPlayer(has[0]);
	    		
	    		 // Offline players get no balance shown even if one is stored, because the lookup
	    		 // only finds online players.
	    		 if(p1 == null){
	    			 p2.sendMessage("§cJogador Offline.");
	    			 return true;
	    		 }
	    		
	    		 p2.sendMessage("§c" + p1.getName() + "'s Money: " + "R$ " + SolvoMexCounter.getMoney(p1.getName()));
	    	  
	    	  }else{
	    		  
	    		  p2.sendMessage("§cUsage: /yourmoney <targetPlayer>");
	    		  
	    	  }
	    	  
	      }
	    	  
	      }
	
	    	  
	      return true;
	  
	  }
	  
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
