/*
 * Handles /account add|remove <name>: the sender needs mdee.account plus mdee.account.add or
 * mdee.account.remove, and the name is every word after the subcommand joined by spaces. Adding
 * goes through AccountLibrary.addAccounts, which writes the accounts store; removing takes the
 * name only out of the in-memory list.
 */
package solvomex.leroxiizdev.accounts;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class CreateAccount implements CommandExecutor, Listener {
	  
	  
	  @Override
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] has){
		  
		    if(cmd.getName().equalsIgnoreCase("account")){
		      CommandSender player = sender;
		      if(!player.hasPermission("mdee.account")){
		      	
		    	player.sendMessage("§cSem Permissao!");
		    	return true;
		    	
		      }else{
		      
		      
		      // With fewer than two arguments the usage text is sent; with two or more but an
		      // unknown subcommand nothing is sent.
		      if(has.length >= 2) {
		      	
		    	 if(has[0].equalsIgnoreCase("add")) {
		    		 
		    		 if (!player.hasPermission("mdee.account.add"))
		    		 {
		    			 
		    			 player.sendMessage("§cSem Permissao!");
		    			 return true;
		    			 
		    		 }
		    		 
		    		 // For /account add My Bank the arguments add, My, Bank give the name "My
		    		 // Bank".
		    		 String accountName = StringUtils.join(Arrays.copyOfRange(has, 1, has.length), " ");
		    		 
		    		 // A dot is the path separator of the configuration keys, so a name such as
		    		 // a.b would split the Accounts.List.<name> paths into nested sections.
		    		 if (accountName.contains("."))
		    		 {
		    			 
		    			 player.sendMessage("§cThe account name cannot contain \".\".");
		    			 return true;
		    			 
		    		 }
		    		 
		    		 player.sendMessage("§aSuccess in creating the account: \"" + accountName + "\".");
		    		 
		    		 AccountLibrary.addAccounts(accountName, true);
		    		 
		    				 
		    	 }
		    	 
		    	 if(has[0].equalsIgnoreCase("remove")){
		    		 
		    		 if (!player.hasPermission("mdee.account.remove"))
		    		 {
		    			 
		    			 player.sendMessage("§cSem Permissao!");
		    			 return true;
		    			 
		    		 }
		    		 
		    		 String accountName = StringUtils.join(Arrays.copyOfRange(has, 1, has.length), " ");
		    		 
		    		 if(AccountLibrary.getAccountList().contains(accountName)){
		    		 
		    		 player.sendMessage("§aSuccess in remove the List: \"" + accountName + "\".");
		    		 
		    		 // Only the list entry is removed; the account's entries in the accounts store
		    		 // stay.
		    		 AccountLibrary.accountList.remove(accountName);
		    		 
		    		 }else{
		    			 
		    			 player.sendMessage("§cThe account does not exist in the list.");
		    			 
		    		 }
		    		 
		    	 }
		    	
		    	 
		      }else {
		    	sender.sendMessage("§cUsage: /account [add/remove/doarmoney] <acountName>");
		      }
		      }
		    }
			// Returning true in every case keeps Bukkit from printing the command's usage text
			// itself.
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
