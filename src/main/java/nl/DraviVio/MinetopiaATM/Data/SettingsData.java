/*
 * Holds one shared settingsdata.yml configuration from the plug-in's data folder; setup loads it
 * and saveSettingsData writes it back. Unlike PlayerData.setup, setup here does not make the
 * folder, so PlayerData.setup has to run first.
 */
package nl.DraviVio.MinetopiaATM.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class SettingsData {
	
	private SettingsData() {}
	
	static SettingsData instance = new SettingsData();
	
	public static SettingsData getInstance() {
		return instance;
	}
	
	
	FileConfiguration settingsdata;
	File sdfile;
	
	public void setup(Plugin p) {
		sdfile = new File(p.getDataFolder(), "settingsdata.yml");
		if(!sdfile.exists()) {
			try {
				// If the data folder is missing this throws IOException, which is only logged, and
				// the load below then finds no file.
				sdfile.createNewFile();
			} catch (IOException e) {
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create settingsdata.yml!");
			}
		}
		settingsdata = YamlConfiguration.loadConfiguration(sdfile);
	}
	
	public FileConfiguration getSettingsData() {
		return settingsdata;
	}
	
	public void saveSettingsData() {
		try {
			settingsdata.save(sdfile);
		} catch (IOException e) {
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save settingsdata.yml!");
		}
	}
}
