// Stand-in for the Bukkit server API (no registry serves it): only what SolvoMex calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	Player getKiller();
}
