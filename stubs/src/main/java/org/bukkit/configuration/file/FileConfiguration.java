// Stand-in for the Bukkit 1.12 API, not the real thing: dotted paths over nested sections, saved as YAML through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	public class Options {
		private boolean copyDefaults;

		// With true, save writes every default that has no value of its own
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	public Options options() {
		return options;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	@SuppressWarnings("unchecked")
	private Object find(String path) {
		Object value = root;
		// In this stub an empty path looks up a "" key, while Bukkit's get("") returns the
		// configuration itself.
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<String, Object>) value).get(key);
		}
		return value;
	}

	public Object get(String path) {
		Object value = find(path);
		return value != null ? value : defaults.get(path);
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		// In this stub a null value is stored as a null entry, whereas Bukkit removes the key.
		section.put(keys[keys.length - 1], value);
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value != null ? value.toString() : null;
	}

	// A new list each call, so the caller may change it
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	// The top-level keys; deep sections are not listed
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<>(root.keySet());
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults) {
			for (Map.Entry<String, Object> entry : defaults.entrySet()) {
				if (find(entry.getKey()) == null) {
					set(entry.getKey(), entry.getValue());
				}
			}
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(dumper).dump(root, out);
		}
	}
}
