// Stand-in for the Bukkit 1.12 API, not the real thing.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	// An empty or missing file gives an empty configuration
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			// In this stub malformed YAML throws out of this method, whereas Bukkit logs the error
			// and returns an empty configuration.
			Object data = new Yaml().load(in);
			if (data instanceof Map) {
				config.root = (Map<String, Object>) data;
			}
		} catch (IOException e) {
			Bukkit.getServer().getLogger().log(Level.SEVERE, "Cannot load " + file, e);
		}
		return config;
	}
}
