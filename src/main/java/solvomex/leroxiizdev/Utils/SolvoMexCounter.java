/*
 * Reads and changes a player's integer balance in the Settings database at
 * database.Players.<name>.Money; addMoney and removeMoney read the current value, write the sum or
 * difference, and leave saving to the caller.
 */
package solvomex.leroxiizdev.Utils;

import solvomex.leroxiizdev.Settings;

public class SolvoMexCounter {
	
	public static int getMoney(String playerName){
		
		return Settings.getDatabase().getInt("database.Players." + playerName + ".Money");
	
	}
	
	public static String getPath(String playerName){
		
		return "database.Players." + playerName + ".Money"; 
	
	}
	
	public static void addMoney(String playerName, int money){
		
		Settings.getDatabase().set(SolvoMexCounter.getPath(playerName), getMoney(playerName) + money);
	
	}
	
	public static void removeMoney(String playerName, int money){
		
		Settings.getDatabase().set(SolvoMexCounter.getPath(playerName), getMoney(playerName) - money);
	
	}
	
}
