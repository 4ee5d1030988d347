/*
 * Manages ranks for the /rank command. Rank names are a string list under the Ranks key of the
 * shared RankData store, and a player's rank is a string under their UUID in PlayerData. Create
 * and delete edit the list, add and remove set a player's entry, and info scans every player
 * section for a match. Only ops may use any of it. The list is read once at the start of each
 * call, changed through the ranks variable and written back with set before saving.
 */
package nl.DraviVio.MinetopiaATM.CMD;

import java.util.List;
import java.util.UUID;

import nl.DraviVio.MinetopiaATM.Data.PlayerData;
import nl.DraviVio.MinetopiaATM.Data.RankData;
import nl.DraviVio.MinetopiaATM.Main.MinetopiaATM;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RankCommand implements CommandExecutor {
	/**
	 * Static, so both singletons are fetched once for the class and shared by every instance of
	 * this executor.
	 */
	static RankData r = RankData.getInstance();
	static PlayerData pd = PlayerData.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cJe moet een speler zijn om dit commando uit te kunnen voeren!");
			return true;
		}
		Player p = (Player) sender;
		// Read before the subcommand is known, so create and delete both change this list and
		// write it back under the same key.
		List<String> ranks = r.getRankData().getStringList("Ranks");
		if(cmd.getName().equalsIgnoreCase("rank")) {
			// This check covers every subcommand, including the help listing shown for no
			// arguments.
			if(!p.isOp()) {
				p.sendMessage(MinetopiaATM.noOP);
				return true;
			}

			if(args.length == 0) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "     &7&l---- &3&lRanks &fHelp Menu &7&l----     "));
				p.sendMessage("§f/rank create [Rank] §3- §fMaak een nieuwe rank aan.");
				p.sendMessage("§f/rank delete [Rank] §3- §fVerwijder een rank.");
				p.sendMessage("§f/rank add [Player] [Rank] §3- §fVoeg iemand bij een rank toe.");
				p.sendMessage("§f/rank remove [Player] §3- §fVerwijder iemand zijn rank.");
				p.sendMessage("§f/rank info [Rank] §3- §fBekijk alle info van een rank.");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Gemaakt door &3AtmMaker &8" + MinetopiaATM.VERSION));
				return true;
			}
			
			else if(args[0].equalsIgnoreCase("create")) {
				if(!p.isOp()) {
					p.sendMessage(MinetopiaATM.noOP);
					return true;
				}
				
				if(args.length == 1) {
					p.sendMessage("§cCorrect Gebruik: /rank create [Rank].");
					return true;
				}
				
				// Names are compared exactly, so Admin and admin count as two different ranks.
				if(r.getRankData().getStringList("Ranks").contains(args[1])) {
					p.sendMessage("§4§lERROR: §cDeze rank bestaat al!");
					return true;
				}
				ranks.add(args[1]);
				r.getRankData().set("Ranks", ranks);
				r.saveRankData();
				p.sendMessage("§3Er is een nieuwe rank aangemaakt genaamd §f" + args[1] + "§3.");
				return true;
			}
			else if(args[0].equalsIgnoreCase("delete")) {
				if(!p.isOp()) {
					p.sendMessage(MinetopiaATM.noOP);
					return true;
				}
				
				if(args.length == 1) {
					p.sendMessage("§cCorrect Gebruik: /rank delete [Rank].");
					return true;
				}
				
				if(!r.getRankData().getStringList("Ranks").contains(args[1])) {
					p.sendMessage("§4§lERROR: §cDeze rank bestaat niet!");
					return true;
				}
				
				// remove(Object) takes out the first matching entry only. Players who hold this
				// rank keep the string in their own data.
				ranks.remove(args[1]);
				r.getRankData().set("Ranks", ranks);
				r.saveRankData();
				p.sendMessage("§3De rank §f" + args[1] + " §3is verwijderd.");
				return true;
			}
			
			else if(args[0].equalsIgnoreCase("add")) {
				if(!p.isOp()) {
					p.sendMessage(MinetopiaATM.noOP);
					return true;
				}
				
				if(args.length == 1) {
					p.sendMessage("§cCorrect Gebruik: /rank add [Player] [Rank].");
					return true;
				}
				
				// Only online players can be given a rank, because getPlayer returns null for
				// anyone who is offline.
				Player target = Bukkit.getServer().getPlayer(args[1]);
				if(target == null) {
					p.sendMessage("§4§lERROR: §cKan de ingevoerden player niet vinden!");
					return true;
				}

				if(args.length == 2) {
					p.sendMessage("§cCorrect Gebruik: Je moet nog een rank invoeren.");
					return true;
				}
				
				// The rank must already be in the list, compared case-sensitively, so add never
				// creates a new rank name.
				if(!r.getRankData().getStringList("Ranks").contains(args[2])) {
					p.sendMessage("§4§lERROR: §cDeze rank bestaat niet!");
					return true;
				}
				
				pd.getPlayerData().set(target.getUniqueId() + ".Rank", args[2]);
				pd.savePlayerData();
				p.sendMessage("§3De player §f" + target.getName() + " §3is toegevoegd aan de rank §f" + args[2] + "§3.");
				return true;
			}
			
			else if(args[0].equalsIgnoreCase("remove")) {
				if(!p.isOp()) {
					p.sendMessage(MinetopiaATM.noOP);
					return true;
				}
				
				if(args.length == 1) {
					p.sendMessage("§cCorrect Gebruik: /rank remove [Player].");
					return true;
				}
				
				Player target = Bukkit.getServer().getPlayer(args[1]);
				if(target == null) {
					p.sendMessage("§4§lERROR: §cKan de ingevoerden player niet vinden!");
					return true;
				}

				// Removing a rank sets the literal Player rather than deleting the key, so the
				// player keeps a Rank entry even though Player is never checked against the Ranks
				// list.
				pd.getPlayerData().set(target.getUniqueId() + ".Rank", "Player");
				pd.savePlayerData();
				p.sendMessage("§3De rank van §f" + target.getName() + " §3is verwijderd.");
				return true;
			}

			else if(args[0].equalsIgnoreCase("info")) {
				if(!p.isOp()) {
					p.sendMessage(MinetopiaATM.noOP);
					return true;
				}
				
				if(args.length == 1) {
					p.sendMessage("§cCorrect Gebruik: /rank info [Rank].");
					return true;
				}
				
				if(!r.getRankData().getStringList("Ranks").contains(args[1])) {
					p.sendMessage("§4§lERROR: §cDeze rank bestaat niet!");
					return true;
				}
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "     &7&l---- &3&lRank &f" + args[1] + " &7&l----     "));
				// getKeys(false) gives only top-level keys, which the setters here write as player
				// UUIDs. Each is parsed back with UUID.fromString, which throws on any key that is
				// not a UUID.
				for(String id : pd.getPlayerData().getKeys(false)) {
					// args[1] is the receiver of equals, so a section with no Rank, where
					// getString gives null, simply does not match.
					if(args[1].equals(pd.getPlayerData().getString(id + ".Rank"))) {
						// getOfflinePlayer resolves a name from the UUID even for players who are
						// not connected, so all members are listed.
						p.sendMessage("§f" + Bukkit.getOfflinePlayer(UUID.fromString(id)).getName());
					}
				}
				return true;
			}

		}
		// Reached for a command not named rank or an unknown subcommand. Returning false makes
		// Bukkit print the usage text.
		return false;
	}


}
