/*
 * Keeps one YAML configuration in memory for each of database.yml and accounts.yml in the plugin's
 * data folder. Each is loaded on the first call of its getter and reused after that. get, getInt
 * and set only touch memory, and the file changes only when save runs.
 */
package solvomex.leroxiizdev;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Settings {

	private static Settings database;
	private static Settings accounts;

	private final File file;
	private final YamlConfiguration config;

	private Settings(String fileName) {
		file = new File(Main.getPlugin().getDataFolder(), fileName);
		config = YamlConfiguration.loadConfiguration(file);
	}

	public static Settings getDatabase() {
		if (database == null) {
			database = new Settings("database.yml");
		}
		return database;
	}

	public static Settings getAccounts() {
		if (accounts == null) {
			accounts = new Settings("accounts.yml");
		}
		return accounts;
	}

	public Object get(String path) {
		return config.get(path);
	}

	public int getInt(String path) {
		return config.getInt(path);
	}

	public void set(String path, Object value) {
		config.set(path, value);
	}

	public void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			// A failed write is only printed, so the caller cannot tell that the data stayed
			// unsaved.
			e.printStackTrace();
		}
	}
}
