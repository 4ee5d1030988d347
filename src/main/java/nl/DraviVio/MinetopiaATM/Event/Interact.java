/*
 * Listens for players' block interactions and hands right-clicks on two block types to the static
 * screen openers in MinetopiaATM.
 */
package nl.DraviVio.MinetopiaATM.Event;

import nl.DraviVio.MinetopiaATM.Main.MinetopiaATM;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Interact implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		// Other actions end here, including clicks in the air, which have no clicked block.
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		// An ender chest is the ATM, a cauldron the Prullenbak
		if(e.getClickedBlock().getType() == Material.ENDER_CHEST) {
			// Cancelling keeps the ender chest's own inventory from opening.
			e.setCancelled(true);
			MinetopiaATM.openBank(e.getPlayer());
		} else if(e.getClickedBlock().getType() == Material.CAULDRON) {
			MinetopiaATM.openPrullenbak(e.getPlayer());
		}
	}
}
