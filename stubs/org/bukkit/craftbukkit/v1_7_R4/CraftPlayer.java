// Stand-in for the server's player (no registry serves Bukkit): says what it is told on standard output.
package org.bukkit.craftbukkit.v1_7_R4;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	private final CraftServer server;
	private final String name;
	Player killer;

	CraftPlayer(CraftServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Player getKiller() {
		return killer;
	}

	public Server getServer() {
		return server;
	}

	// Permissions that plugin.yml does not declare belong to operators alone.
	public boolean hasPermission(String permission) {
		return server.operators.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
