/*
 * Handles the /atm command for players. With no arguments it prints a banner with the plugin
 * version; otherwise it dispatches on the first argument, compared case-insensitively, to op-only
 * subcommands. setFitheid, setLevel and setSaldo each find an online target, parse and range-check
 * a number, write it under the target's UUID in the shared PlayerData store and save at once.
 * setPrefix does the same with text, setLoonTijd writes to the SettingsData store, and getMoney
 * gives the sender stacks of named items. Each setter checks op rights, then argument count, then
 * the target where there is one, then the number, and returns after its first message.
 */
package nl.DraviVio.MinetopiaATM.CMD;

import nl.DraviVio.MinetopiaATM.Data.PlayerData;
import nl.DraviVio.MinetopiaATM.Data.SettingsData;
import nl.DraviVio.MinetopiaATM.Main.MinetopiaATM;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Acts only on the command named atm; any other name falls through to the final return false.
 */
public class ATMCommand implements CommandExecutor {
	/**
	 * Both singletons are fetched once when this executor is built, and every setter edits one of
	 * them in place and saves it right after.
	 */
	PlayerData pd = PlayerData.getInstance();
	SettingsData sd = SettingsData.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command blocks are turned away here, because every branch needs a Player for
		// messages, target lookups or inventory.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cJe moet een speler zijn om dit commando uit te kunnen voeren!");
			return true;
		}
		Player p = (Player) sender;

		if(cmd.getName().equalsIgnoreCase("atm")) {
			// Anyone may see the banner, and only the subcommands below check isOp. Past this test
			// args has at least one element, so reading args[0] is in range.
			if(args.length == 0) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "     &7&l---- &3&lMinetopia&fATM &7&l----     "));
				p.sendMessage("§fVersion: §3" + MinetopiaATM.VERSION);
				p.sendMessage("§fDownload from!: §3SpigotMC.org");
				p.sendMessage("§7Gebruik /atm help om alle cmds te zien.");
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Gemaakt door &3AtmMaker &8" + MinetopiaATM.VERSION));
				return true;
			}
			// /atm help
			else if(args[0].equalsIgnoreCase("help")) {
				// Help is op-only too, so non-ops cannot list the subcommands.
				if(!p.isOp()) {
					sender.sendMessage(MinetopiaATM.noOP);
					return true;
				}
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "     &7&l---- &3&lMinetopia&fATM &7&l----     "));
				p.sendMessage("§f/atm setLevel [Player] [Level] §3- §fVerander een level.");
				p.sendMessage("§f/atm setPrefix [Player] [Prefix] §3- §fVerander een prefix.");
				p.sendMessage("§f/atm setFitheid [Player] [Fitheid] §3- §fVerander een fitheid level.");
				p.sendMessage("§f/atm setSaldo [Player] [Saldo] §3- §fVerander een banksaldo.");
				p.sendMessage("§f/atm setLoonTijd [Tijd in Minuten] §3- §fVerander de Loon Tijd.");
				p.sendMessage("§f/atm getMoney §3- §fKrijg van elk soort geld 1 stack.");
				p.sendMessage("§f/rank §3- §fOpen het rank help menu.");
				p.sendMessage("§f/plotInfo §3- §fBekijk een plot zijn informatie.");
				return true;
			}

			// /atm setfitheid <player>
			else if(args[0].equalsIgnoreCase("setfitheid")) {
				if(!p.isOp()) {
					sender.sendMessage(MinetopiaATM.noOP);
					return true;
				}
				// Each length check comes before the args index it guards, so a short command gets
				// a usage hint instead of an ArrayIndexOutOfBoundsException.
				if(args.length == 1) {
					p.sendMessage("§cCorrect Gebruik: /atm setFitheid [Player] [Fitheid].");
					return true;
				}
				// getPlayer returns null for a name with no online player, so offline targets are
				// reported here and nothing is written.
				Player target = Bukkit.getServer().getPlayer(args[1]);
				if(target == null) {
					p.sendMessage("§4§lERROR: §cKan de ingevoerden player niet vinden!");
					return true;
				} else if(args.length == 2) {
					p.sendMessage("§cCorrect Gebruik: Je bent vergeten fitheid in te voeren.");
					return true;
				} else {

					// This parse only validates. A non-integer, or a number past int range such as
					// 3000000000, throws and ends the command, so the later parses of the same
					// string cannot fail.
					try { Integer.parseInt(args[2]);} 
					catch (NumberFormatException e) {
						p.sendMessage("§4§lERROR: §cJe moet een getal invullen geen letters!");
						return true;
					}

					// Accepts 1 to 100 inclusive: 100 is stored, while 0 or 101 reach the error
					// branch and nothing is written.
					if(Integer.parseInt(args[2]) <= 100 && Integer.parseInt(args[2]) >= 1){
						int fitheidset = Integer.parseInt(args[2]);
						p.sendMessage("§3" + target.getName() + " zijn fitheid is veranderd naar §f" + fitheidset + "§3.");
						target.sendMessage("§3Jouwn fitheid is verzet naar §f" + fitheidset + "§3.");
						// Each player's values live in a section keyed by their UUID, so this
						// becomes "<uuid>.Fitheid".
						pd.getPlayerData().set(target.getUniqueId() + ".Fitheid", fitheidset);
						pd.savePlayerData();
						//Scoreboard
						MinetopiaATM.getScoreboard(p);
					} else {
						p.sendMessage("§4§lERROR: §cFitheid kan niet hoger gezet worden dan §f100 §cof lager dan §f0§c!");
					}
					return true;
				}
			}

			// /atm setprefix <player> <prefix>
			else if(args[0].equalsIgnoreCase("setprefix")) {
				if(!p.isOp()) {
					p.sendMessage(MinetopiaATM.noOP);
					return true;
				} else if(args.length == 1) {
					p.sendMessage("§cCorrect Gebruik: /atm setPrefix [Player] [Prefix].");
					return true;
				} else {
					Player target = Bukkit.getPlayer(args[1]);
					if(target == null) {
						p.sendMessage("§4§lERROR: §cKan de speler ingevoerde player niet vinden!");
						return true;
					} else if(args.length == 2) {
						p.sendMessage("§cCorrect Gebruik: Je bent vergeten prefix in te voeren.");
						return true;
					} else {
						// Arguments are split on spaces, so underscores stand in for them:
						// Hoofd_Agent is stored as Hoofd Agent. Words after args[2] are ignored.
						String pprefix = args[2].replaceAll("_", " ");
						p.sendMessage("§3Zijn prefix is veranderd naar §f" + pprefix + "§3.");
						pd.getPlayerData().set(target.getUniqueId() + ".Prefix", pprefix);
						pd.savePlayerData();
						//Scoreboard
						MinetopiaATM.getScoreboard(p);
						return true;
					}
				}
			}

			// /atm setlevel <player> <level>
			else if(args[0].equalsIgnoreCase("setlevel")) {
				if(!p.isOp()) {
					p.sendMessage(MinetopiaATM.noOP);
					return true;
				} else if(args.length == 1) {
					p.sendMessage("§cCorrect Gebruik: /atm setLevel [Player] [Level].");
					return true;
				} else {
					Player target = Bukkit.getPlayer(args[1]);
					if(target == null) {
						p.sendMessage("§4§lERROR: §cKan de speler ingevoerde player niet vinden!");
						return true;
					} else if(args.length == 2) {
						p.sendMessage("§cCorrect Gebruik: Je bent vergeten level in te voeren.");
						return true;
					} else {

						try { Integer.parseInt(args[2]);} 
						catch (NumberFormatException e) {
							p.sendMessage("§4§lERROR: §cJe moet een getal invullen geen letters!");
							return true;
						}

						// Levels run from 1 to 15 inclusive, so 15 is stored and 16 or 0 is
						// refused.
						if(Integer.parseInt(args[2]) <= 15 && Integer.parseInt(args[2]) >= 1){
							int level = Integer.parseInt(args[2]);
							p.sendMessage("§3Het level van §f" + target.getName() + "§3 is veranderd naar §f" + level + "§3.");
							pd.getPlayerData().set(target.getUniqueId() + ".Level", level);
							pd.savePlayerData();
							//Scoreboard
							MinetopiaATM.getScoreboard(p);
							return true;
						} else {
							p.sendMessage("§4§lERROR: §cVoer een getal in tussen de §f1§c en de §f15§c!");
							return true;
						}
					}
				}
			}

			// /atm setsaldo <player> <saldo>
			else if(args[0].equalsIgnoreCase("setsaldo")) {
				if(!p.isOp()) {
					p.sendMessage(MinetopiaATM.noOP);
					return true;
				} else if(args.length == 1) {
					p.sendMessage("§cCorrect Gebruik: /atm setSaldo [Player] [Saldo].");
					return true;
				} else {
					Player target = Bukkit.getPlayer(args[1]);
					if(target == null) {
						p.sendMessage("§4§lERROR: Kan de speler ingevoerde player niet vinden!");
						return true;
					} else if(args.length == 2) {
						p.sendMessage("§cCorrect Gebruik: Je bent vergeten saldo in te voeren.");
						return true;
					} else {

						try { Integer.parseInt(args[2]);} 
						catch (NumberFormatException e) {
							p.sendMessage("§4§lERROR: §cJe moet een getal invullen geen letters!");
							return true;
						}

						// 99999999 lies well inside int range. A value such as 100000000 parses
						// and is refused here, anything above 2147483647 already failed at the
						// parse, and negatives are refused by the lower bound.
						if(Integer.parseInt(args[2]) >= 0 && Integer.parseInt(args[2]) <= 99999999){
							int psaldo = Integer.parseInt(args[2]);
							p.sendMessage("§3De saldo van §f" + target.getName() + "§3 is veranderd naar §f" + psaldo + "§3.");
							pd.getPlayerData().set(target.getUniqueId() + ".Banksaldo", psaldo);
							pd.savePlayerData();
							//Scoreboard
							MinetopiaATM.getScoreboard(p);
							return true;
						} else {
							p.sendMessage("§4§lERROR: §cVoer een getal in tussen de §f0§c en de §f99999999§c!");
							return true;
						}
					}
				}
			}

			// /atm setloontijd <tijd>
			else if(args[0].equalsIgnoreCase("setloontijd")) {
				if(!p.isOp()) {
					p.sendMessage(MinetopiaATM.noOP);
					return true;
				} else if(args.length == 1) {
					p.sendMessage("§cCorrect Gebruik: /atm setLoonTijd [Tijd In Minuten].");
					return true;
				} else {

					// This setter has no target player, so its number sits in args[1] instead of
					// args[2].
					try { Integer.parseInt(args[1]);} 
					catch (NumberFormatException e) {
						p.sendMessage("§4§lERROR: Je moet wel een getal invullen geen letters!");
						return true;
					}

					// The pay interval is kept between 15 and 60 minutes: 30 is stored as 30, and
					// 10 or 61 is refused.
					if(Integer.parseInt(args[1]) >= 15 && Integer.parseInt(args[1]) <= 60){
						int loontijd = Integer.parseInt(args[1]);
						p.sendMessage("§3Loon Tijd is veranderd naar §f" + loontijd + " Minuten§3.");
						// Written under one key in the settings store rather than under a player's
						// UUID, and no scoreboard call follows, unlike the per-player setters.
						sd.getSettingsData().set("LoonTijd", loontijd);
						sd.saveSettingsData();
						return true;
					} else {
						p.sendMessage("§4§lERROR: §cVoer een getal in tussen de §f15§c en de §f60§c!");
						return true;
					}
				}
			}

			// /atm getMoney
			else if(args[0].equalsIgnoreCase("getMoney")) {
				if(!p.isOp()) {
					p.sendMessage(MinetopiaATM.noOP);
					return true;
				} else {
					p.sendMessage("§3Jij hebt het geld ontvangen waar je om vroeg.");
					// Each stack is 64 items of one material, renamed to show a euro amount. Seven
					// denominations, from 2500 down to 1, are built the same way.
					ItemStack diamond = new ItemStack(Material.DIAMOND, 64);
					ItemMeta diamondm = diamond.getItemMeta();
					diamondm.setDisplayName("§3€ §f2500 Euro");
					diamond.setItemMeta(diamondm);
					ItemStack redstone = new ItemStack(Material.REDSTONE, 64);
					ItemMeta redstonem = redstone.getItemMeta();
					redstonem.setDisplayName("§3€ §f1000 Euro");
					redstone.setItemMeta(redstonem);
					ItemStack emerald = new ItemStack(Material.EMERALD, 64);
					ItemMeta emeraldm = emerald.getItemMeta();
					emeraldm.setDisplayName("§3€ §f500 Euro");
					emerald.setItemMeta(emeraldm);
					ItemStack iron = new ItemStack(Material.IRON_INGOT, 64);
					ItemMeta ironm = iron.getItemMeta();
					ironm.setDisplayName("§3€ §f100 Euro");
					iron.setItemMeta(ironm);
					ItemStack quartz = new ItemStack(Material.QUARTZ, 64);
					ItemMeta quartzm = quartz.getItemMeta();
					quartzm.setDisplayName("§3€ §f50 Euro");
					quartz.setItemMeta(quartzm);
					ItemStack goldingot = new ItemStack(Material.GOLD_INGOT, 64);
					ItemMeta goldingotm = goldingot.getItemMeta();
					goldingotm.setDisplayName("§3€ §f10 Euro");
					goldingot.setItemMeta(goldingotm);
					ItemStack goldnugget = new ItemStack(Material.GOLD_NUGGET, 64);
					ItemMeta goldnuggetm = goldnugget.getItemMeta();
					goldnuggetm.setDisplayName("§3€ §f1 Euro");
					goldnugget.setItemMeta(goldnuggetm);
					// add items
					p.getInventory().addItem(diamond);
					p.getInventory().addItem(redstone);
					p.getInventory().addItem(emerald);
					p.getInventory().addItem(iron);
					p.getInventory().addItem(quartz);
					p.getInventory().addItem(goldingot);
					p.getInventory().addItem(goldnugget);
					return true;
				}
			}
		}

		// Reached for a command not named atm or an unknown subcommand. Returning false makes
		// Bukkit send the command's usage text.
		return false;
	}
}
