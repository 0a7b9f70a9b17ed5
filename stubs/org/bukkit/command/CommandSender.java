// Stand-in for the Bukkit server API (no registry serves it): only what SolvoMex calls.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {

	String getName();

	Server getServer();

	void sendMessage(String message);

	boolean hasPermission(String name);
}
