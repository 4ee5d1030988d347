/*
 * Keeps one shared YAML configuration backed by leveldata.yml in the plugin's data folder, and
 * creates an empty file on first use. setup must run before any other method, because until then
 * both the file and the configuration are null.
 */
package nl.DraviVio.MinetopiaATM.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class LevelData {
	
	private LevelData() {}
	
	static LevelData instance = new LevelData();
	
	public static LevelData getInstance() {
		return instance;
	}
	
	
	Plugin p;
	FileConfiguration leveldata;
	File ldfile;
	
	public void setup(Plugin p) {
		ldfile = new File(p.getDataFolder(), "leveldata.yml");
		if(!ldfile.exists()) {
			try {
				ldfile.createNewFile();
			} catch (IOException e) {
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create leveldata.yml!");
			}
		}
		// Loading still runs when creating the file failed, so that failure shows up only in the
		// log.
		leveldata = YamlConfiguration.loadConfiguration(ldfile);
	}
	
	public FileConfiguration getLevelData() {
		return leveldata;
	}
	
	public void saveLevelData() {
		try {
			leveldata.save(ldfile);
		} catch (IOException e) {
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save leveldata.yml!");
		}
	}
	
	/**
	 * This replaces the configuration object, so any reference a caller took earlier from
	 * getLevelData keeps the old contents.
	 */
	public void reloadLevelData() {
		leveldata = YamlConfiguration.loadConfiguration(ldfile);
	}
}
