/*
 * On each join, schedules a single delayed call to MinetopiaATM.LoonTimer for that player.
 */
package nl.DraviVio.MinetopiaATM.Event;

import nl.DraviVio.MinetopiaATM.Data.PlayerData;
import nl.DraviVio.MinetopiaATM.Data.SettingsData;
import nl.DraviVio.MinetopiaATM.Main.MinetopiaATM;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class SetLoonEvent implements Listener {

	PlayerData pd = PlayerData.getInstance();
	SettingsData sd = SettingsData.getInstance();

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		new BukkitRunnable() {
			public void run() {
				Player p = e.getPlayer();
				MinetopiaATM.LoonTimer(p);
			}
		}.runTaskLater(MinetopiaATM.plugin, (sd.getSettingsData().getInt("LoonTijd") * 60) * 20);
	}
}
