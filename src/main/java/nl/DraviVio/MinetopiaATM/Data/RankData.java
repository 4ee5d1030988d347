/*
 * Holds one shared YAML configuration for rankdata.yml in the plugin's data folder, and creates
 * the file if it is absent. Call setup first, because the getter, save and reload all use fields
 * that only setup assigns.
 */
package nl.DraviVio.MinetopiaATM.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class RankData {
	
	private RankData() {}
	
	static RankData instance = new RankData();
	
	public static RankData getInstance() {
		return instance;
	}
	
	
	Plugin p;
	FileConfiguration rankdata;
	File rdfile;
	
	public void setup(Plugin p) {
		rdfile = new File(p.getDataFolder(), "rankdata.yml");
		if(!rdfile.exists()) {
			try {
				rdfile.createNewFile();
			} catch (IOException e) {
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create rankdata.yml!");
			}
		}
		// Loading runs even if creating the file failed, so that error is only logged.
		rankdata = YamlConfiguration.loadConfiguration(rdfile);
	}
	
	public FileConfiguration getRankData() {
		return rankdata;
	}
	
	public void saveRankData() {
		try {
			rankdata.save(rdfile);
		} catch (IOException e) {
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save rankdata.yml!");
		}
	}
	
	/**
	 * This swaps in a new configuration object, so references fetched earlier from getRankData go
	 * stale.
	 */
	public void reloadRankData() {
		rankdata = YamlConfiguration.loadConfiguration(rdfile);
	}
}
