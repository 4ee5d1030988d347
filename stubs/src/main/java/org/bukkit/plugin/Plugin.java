// Stand-in for the Bukkit 1.12 API, not the real thing.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	File getDataFolder();
}
