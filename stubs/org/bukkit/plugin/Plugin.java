// Stand-in for the Bukkit server API (no registry serves it): only what SolvoMex calls.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	String getName();

	File getDataFolder();

	FileConfiguration getConfig();

	void saveConfig();

	void saveDefaultConfig();

	void onLoad();

	void onEnable();
}
