// Stand-in for the Bukkit server API (no registry serves it): only what SolvoMex calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	// An empty configuration when the file does not exist yet.
	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream stream = new FileInputStream(file)) {
			return loadConfiguration(stream);
		} catch (IOException e) {
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(InputStream stream) {
		YamlConfiguration config = new YamlConfiguration();
		Map<String, Object> loaded = new Yaml().load(stream);
		if (loaded != null) {
			config.values.putAll(loaded);
		}
		return config;
	}

	@Override
	public String saveToString() {
		return new Yaml().dump(values);
	}
}
