// Stand-in for the Bukkit server API (no registry serves it): only what SolvoMex calls.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

	String getVersion();

	PluginManager getPluginManager();

	Player getPlayer(String name);
}
