/*
 * Tells a player who owns the plot they stand in by asking WorldGuard for the regions at their
 * location. Owner UUIDs from all those regions are turned into names and joined into one message,
 * and an empty region set or a region without owners ends the command early with its own message.
 */
package nl.DraviVio.MinetopiaATM.CMD;

import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlotCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cJe moet een speler zijn om dit commando uit te kunnen voeren!");
			return true;
		}
		Player p = (Player) sender;
		ApplicableRegionSet gr = WGBukkit.getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
		if(gr == null) {
			p.sendMessage("§cJe bevind je momenteel niet op een plot!");
			return true;
		}
		String eigenaar = "§3Dit plot is van";
		if (gr.getRegions().isEmpty()) {
			p.sendMessage("§cJe bevind je momenteel niet op een plot!");
			return true;
		} else {
			for (ProtectedRegion pr : gr.getRegions()) {
				if(pr.getOwners().size() == 0) {
					p.sendMessage("§3Er is momenteel geen eigenaar van dit plot!");
					return true;
				}
				for (UUID owner : pr.getOwners().getPlayerDomain().getUniqueIds()) {
					// Every name is followed by "§3,", so owners A and B build "Dit plot is van
					// §fA§3, §fB§3," before the trim below.
					eigenaar += ChatColor.WHITE + " " + Bukkit.getOfflinePlayer(owner).getName() + "§3,";
				}
			}
			// substring drops only the last character, the trailing comma, and keeps the §3 before
			// it, so the full stop shows in the same colour.
			p.sendMessage(eigenaar.substring(0, eigenaar.length()-1) + ".");
		}

		return true;
	}
}
