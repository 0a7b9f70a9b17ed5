/*
 * Keeps named accounts: an in-memory list of names plus, in the Settings accounts store, a Money,
 * UUID and StatusAtived entry under Accounts.List.<name>. The getters and setters only build those
 * paths and read or write the store; only addAccounts and the String overload of setUUID save it.
 */
package solvomex.leroxiizdev.accounts;

import java.util.ArrayList;

import solvomex.leroxiizdev.Settings;

public class AccountLibrary {

	 /**
	  * Starts empty on each load and is filled only by addAccounts; nothing here reads the names
	  * back from the store.
	  */
	 public static ArrayList<String> accountList = new ArrayList<> ();
	 
	  public static ArrayList<String> getAccountList() {
	    return accountList;
	  }
	  
	  public static String getPath(String account) {
	    return "Accounts.List." + account + ".Money";
	  }
	  
	  public static int getAccountMoney(String name) {
	    return Settings.getAccounts().getInt(getPath(name));
	  }
	  
	  public static void addAccountMoney(String name, int amount) {
	    Settings.getAccounts().set(getPath(name), Integer.valueOf(getAccountMoney(name) + amount));
	  }
	  
	  public static void removeAccountMoney(String name, int amount) {
	    Settings.getAccounts().set(getPath(name), Integer.valueOf(getAccountMoney(name) - amount));
	  }
	  
	  
	  public static String getPathUUID(String accountName) {
		    return "Accounts.List." + accountName + ".UUID";
		  }
	  
	  public static String getPathAtived(String accountName) {
		    return "Accounts.List." + accountName + ".StatusAtived";
		  }
	  
	  /**
	   * Builds the same path as getPath, so setMoney writes the entry that getMoney and
	   * getAccountMoney read.
	   */
	  public static String getPathMoney(String accountName) {
		    return "Accounts.List." + accountName + ".Money";
		  }
	 
	  public static Object getAtived(String accountName)
	  {
	    return Settings.getAccounts().get(getPathAtived(accountName));
	  }
	 
	  public static Object getUUID(String accountName) {
		    return Settings.getAccounts().get(getPathUUID(accountName));
	  }
	  
	  /**
	   * Stores the value as given without saving; a String argument selects the overload below
	   * instead, which lowercases it and saves.
	   */
	  public static void setUUID(String accountName, Object uuid) {
		    Settings.getAccounts().set(getPathUUID(accountName), uuid);
	  }
	  
	  public static Object getMoney(String accountName) {
		    return Settings.getAccounts().get(getPath(accountName));
	  }
	  
	  public static void setMoney(String accountName, Object money) {
		    Settings.getAccounts().set(getPathMoney(accountName), money);
	  }

	  public static void addAccounts(String accountName, boolean atived)
	  {
	    // Adding a name twice keeps a single list entry, and existing Money and UUID values stay
	    // untouched; only the active flag is overwritten.
	    if (!getAccountList().contains(accountName))
	      getAccountList().add(accountName);
	    if (getMoney(accountName) == null)
	    {
	    Settings.getAccounts().set("Accounts.List." + accountName + ".Money", "");
	    Settings.getAccounts().set(getPathUUID(accountName), "");
	    }
	    Settings.getAccounts().set(getPathAtived(accountName), Boolean.valueOf(atived));
	    Settings.getAccounts().save();
	  }
	  

	  public static void setUUID(String account, String uuid)
	  {
	    Settings.getAccounts().set(getPathUUID(account), uuid.toLowerCase());
	    Settings.getAccounts().save();
	  }
}
