/*
 * Handles joins and quits. On join it sets custom messages, registers default stats for the player
 * and starts a repeating check task for each online player that lacks one. On quit it cancels that
 * player's task. The checks map links the two handlers by holding the scheduler task ID for each
 * player UUID.
 */
package nl.DraviVio.MinetopiaATM.Event;

import java.util.HashMap;
import java.util.UUID;

import nl.DraviVio.MinetopiaATM.Data.PlayerData;
import nl.DraviVio.MinetopiaATM.Main.MinetopiaATM;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinEvent implements Listener {
	
	public static PlayerData pd = PlayerData.getInstance();
	// The task that checks an online player every 4 seconds, by player
	HashMap<UUID, Integer> checks = new HashMap<UUID, Integer>();

	@EventHandler(priority = EventPriority.HIGH)
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		e.setJoinMessage("§7§l[§a+§7§l] §f" + p.getName());
		
		p.sendTitle("§3Welkom in " + p.getLocation().getWorld().getName(), "§3Je gegevens worden ingeladen...");
		
		// addDefault only supplies a value where the player has none stored, so returning players
		// keep their level, balance and fitness.
		pd.getPlayerData().addDefault(p.getUniqueId() + ".Level", 1);
		pd.getPlayerData().addDefault(p.getUniqueId() + ".Banksaldo", 2500);
		pd.getPlayerData().addDefault(p.getUniqueId() + ".Fitheid", 35);
		
		pd.getPlayerData().addDefault(p.getUniqueId() + ".Prefix", "Burger");
		pd.getPlayerData().addDefault(p.getUniqueId() + ".Rank", "Player");
		
		pd.getPlayerData().addDefault(p.getUniqueId() + ".Diamond", 1);
		pd.getPlayerData().addDefault(p.getUniqueId() + ".Redstone", 0);
		pd.getPlayerData().addDefault(p.getUniqueId() + ".Emerald", 0);
		pd.getPlayerData().addDefault(p.getUniqueId() + ".IronIngot", 0);
		pd.getPlayerData().addDefault(p.getUniqueId() + ".Quartz", 0);
		pd.getPlayerData().addDefault(p.getUniqueId() + ".GoldIngot", 0);
		pd.getPlayerData().addDefault(p.getUniqueId() + ".GoldNugget", 0);
		pd.savePlayerData();
		
		// Loops over all online players, not just the one joining, and skips anyone who already
		// has a stored task, so each player has at most one task.
		for(Player all : Bukkit.getOnlinePlayers()) {
			if(checks.containsKey(all.getUniqueId())) continue;
		
			// The task starts with no delay and repeats every 80 ticks (4 × 20), which is about 4
			// seconds at the normal 20 ticks per second. Each run checks the player from this loop
			// iteration, not the player who joined.
			checks.put(all.getUniqueId(), Bukkit.getScheduler().scheduleSyncRepeatingTask(MinetopiaATM.plugin, new Runnable() 
			{
				public void run() 
				{
					MinetopiaATM.CheckLevel(all);
					MinetopiaATM.CheckFitheid(all);
					MinetopiaATM.getScoreboard(all);
				}
			}, 0, 4 * 20L));
		} 
	} 	
	@EventHandler(priority = EventPriority.HIGH)
	public void onLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', "&7&l[&4-&7&l] &f" + p.getName()));
		// Removing the entry as well as cancelling the task lets a later rejoin schedule a fresh
		// one.
		if(checks.containsKey(p.getUniqueId())) {
			Bukkit.getScheduler().cancelTask(checks.remove(p.getUniqueId()));
		}

	}
}
