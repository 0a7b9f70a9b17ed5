/*
 * Bukkit entry point for the economy plugin. onEnable stores this instance in the static plugin
 * field, registers the event listeners and command executors, saves the Settings database and
 * accounts stores, writes the config file, then runs Utils.changeLog.
 */
package solvomex.leroxiizdev;

import java.io.File;

import solvomex.leroxiizdev.Utils.SolvoMexEvents;
import solvomex.leroxiizdev.Utils.Utils;
import solvomex.leroxiizdev.accounts.CreateAccount;
import solvomex.leroxiizdev.commands.DoarMoney;
import solvomex.leroxiizdev.commands.MoneyAdd;
import solvomex.leroxiizdev.commands.MyMoney;
import solvomex.leroxiizdev.commands.yourMoney;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {


    public static Plugin plugin;
    public static File data;
    public static FileConfiguration config;

	  public static Plugin getPlugin() {
	    return plugin;
	  }
	    
    public void onEnable(){
    	
    	// Set first so that getPlugin() returns this instance to the listeners and to anything
    	// else that reads the configuration later.
    	plugin = this;
        
    	register(getServer().getPluginManager());
    	
        plugin.saveConfig();
        plugin.saveDefaultConfig();
        
        Utils.changeLog(getServer());
        
    }
    
     /**
      * Each command class gets two instances here, one registered as a listener and one as the
      * executor; they hold no fields, so nothing has to be shared between them.
      */
     public void register(PluginManager e){
        getLogger().info("SolvoMex is Enable.");
        
        // Listeners
    	e.registerEvents(new SolvoMexEvents(), this);
        e.registerEvents(new yourMoney(), this);
        e.registerEvents(new MoneyAdd(), this);
        e.registerEvents(new MyMoney(), this);
        e.registerEvents(new DoarMoney(), this);
        e.registerEvents(new CreateAccount(), this);
        // Commands
        this.getCommand("account").setExecutor(new CreateAccount());
    	this.getCommand("moneyadd").setExecutor(new MoneyAdd());
        this.getCommand("mymoney").setExecutor(new MyMoney());
        this.getCommand("yourmoney").setExecutor(new yourMoney());
        this.getCommand("doarmoney").setExecutor(new DoarMoney());
        
        Settings.getDatabase().save();
        Settings.getAccounts().save();
        
    }
    
}
