/*
 * Tracks a per-player fitness value in the player data: walking lowers it by one every 2500 block
 * changes, and eating raises it. Both handlers read and write keys under the player's UUID and
 * save the whole player file after each change.
 */
package nl.DraviVio.MinetopiaATM.Event;

import nl.DraviVio.MinetopiaATM.Data.PlayerData;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class FitheidEvent implements Listener {

	PlayerData pd = PlayerData.getInstance();

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		int psteps = pd.getPlayerData().getInt(e.getPlayer().getUniqueId() + ".Steps");
		int pfitheid = pd.getPlayerData().getInt(e.getPlayer().getUniqueId() + ".Fitheid");
		// Only a change of block counts as a step, so turning the head or moving inside one block
		// does not.
		if (e.getFrom().getBlockX() != e.getTo().getBlockX() || e.getFrom().getBlockY() != e.getTo().getBlockY()
				|| e.getFrom().getBlockZ() != e.getTo().getBlockZ()) {
			pd.getPlayerData().set(e.getPlayer().getUniqueId() + ".Steps", psteps + 1);
			pd.savePlayerData();
			// Steps are read back after the increment. At 2500 the counter restarts at 0 and
			// fitness drops by one from the value read before this step.
			if (pd.getPlayerData().getInt(e.getPlayer().getUniqueId() + ".Steps") >= 2500) {
				pd.getPlayerData().set(e.getPlayer().getUniqueId() + ".Steps", 0);
				pd.getPlayerData().set(e.getPlayer().getUniqueId() + ".Fitheid", pfitheid - 1);
				pd.savePlayerData();
			}
		}
	}
	
	@EventHandler
	public void onEat(PlayerItemConsumeEvent e) {
		Player p = e.getPlayer();
		int pf = pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid");
		// At 100 or above nothing changes. Below that, any food adds one.
		if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") >= 100) {
			return;
		}else {
			pd.getPlayerData().set(p.getUniqueId() + ".Fitheid", pf+1); 
			pd.savePlayerData();
		}
		// A golden apple then sets fitness to pf+2 capped at 100, which replaces the +1 above. For
		// example, 99 gives 100 and 50 gives 52.
		if(e.getItem().getType() == Material.GOLDEN_APPLE) {
			pd.getPlayerData().set(p.getUniqueId() + ".Fitheid", Math.min(pf+2, 100)); 
			pd.savePlayerData();
		}
	}
}
