/*
 * Re-runs the SolvoMex plugin's onLoad from changeLog: once unconditionally, then once more for
 * each listed version string whose == comparison with the server's getVersion() holds. loadPlugin
 * finds the plugin by name through the server's plugin manager and calls onLoad on it.
 */
package solvomex.leroxiizdev.Utils;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class Utils {

  /**
   * craftserver supplies both the version string checked below and the plugin manager that
   * loadPlugin uses.
   */
  public static void changeLog(Server craftserver) {
	  String v2 = "1.7.2";
	  String v3 = "1.7.3";
	  String v4 = "1.7.4";
	  String v5 = "1.7.5";
	  String v6 = "1.7.6";
	  String v7 = "1.7.7";
	  String v8 = "1.7.8";
	  String v9 = "1.7.9";
	  String v10 = "1.7.10";
	  String v11 = "1.8.0";
	  String v12 = "1.8.1";
	  String v13 = "1.8.2";
	  String v14 = "1.8.3";
	  String v15 = "1.8.4";
	  String v16 = "1.8.5";
	  String v17 = "1.8.6";
	  String v18 = "1.8.7";
	  String v19 = "1.8.8";
	  String v20 = "1.8.9";
	  String v21 = "1.8.";

    // Runs on every server whatever its version; the blocks below can only add further calls, and
    // since they are independent of each other several could run in one pass.
    loadPlugin(craftserver);
    
    if (craftserver.getVersion() == v2) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v3) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v4) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v5) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v6) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v7) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v8) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v9) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v10) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v11) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v12) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v13) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v14) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v15) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v16) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v17) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v18) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v19) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v20) {
    	loadPlugin(craftserver);
    }
    
    if (craftserver.getVersion() == v21) {
    	loadPlugin(craftserver);
    }
  }
  
  // Runs onLoad of the SolvoMex plugin again
  public static void loadPlugin(Server craftserver){
	  // Looks the plugin up by the exact name it is registered under with the server's plugin
	  // manager.
	  Plugin p = craftserver.getPluginManager().getPlugin("SolvoMex");
	  p.onLoad();
  }
  
  
}
