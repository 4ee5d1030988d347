/*
 * Holds one shared playerdata.yml configuration from the plug-in's data folder. setup must run
 * before getPlayerData or savePlayerData, because both use the fields it fills. Callers change the
 * returned configuration in memory, then call savePlayerData to write it back to the same file.
 */
package nl.DraviVio.MinetopiaATM.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class PlayerData {
	
	private PlayerData() {}
	
	static PlayerData instance = new PlayerData();
	
	public static PlayerData getInstance() {
		return instance;
	}
	
	
	FileConfiguration playerdata;
	File pdfile;
	
	public void setup(Plugin p) {
		// PlayerData is set up first, so it makes the plug-in's data folder
		if(!p.getDataFolder().exists()) {
			p.getDataFolder().mkdirs();
		}
		pdfile = new File(p.getDataFolder(), "playerdata.yml");
		if(!pdfile.exists()) {
			try {
				pdfile.createNewFile();
			} catch (IOException e) {
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create playerdata.yml!");
			}
		}
		playerdata = YamlConfiguration.loadConfiguration(pdfile);
	}
	
	public FileConfiguration getPlayerData() {
		return playerdata;
	}
	
	public void savePlayerData() {
		try {
			playerdata.save(pdfile);
		} catch (IOException e) {
			// A failed save is only logged, and the changes stay in memory until a later save
			// succeeds.
			Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not save playerdata.yml!");
		}
	}
}
