/*
 * Runs as a Bukkit plugin that, on enable, binds three commands and eight event listeners, then
 * loads four YAML-backed data stores and fills in their defaults. The static helpers below are how
 * other classes act on a player: they draw the sidebar, open the bank and trash inventories, raise
 * the level, set walk speed from fitness, pay wages on a timer and exchange money between
 * denominations. All per-player values live in the player store under keys of the form
 * "<uuid>.Name", such as "<uuid>.Banksaldo", "<uuid>.Level", "<uuid>.Fitheid" and one count per
 * denomination. The helpers share static state: the four store singletons, the plugin reference
 * set in onEnable, and inventory and scoreboard fields that each call overwrites.
 */
package nl.DraviVio.MinetopiaATM.Main;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import nl.DraviVio.MinetopiaATM.CMD.ATMCommand;
import nl.DraviVio.MinetopiaATM.CMD.PlotCommand;
import nl.DraviVio.MinetopiaATM.CMD.RankCommand;
import nl.DraviVio.MinetopiaATM.Data.LevelData;
import nl.DraviVio.MinetopiaATM.Data.PlayerData;
import nl.DraviVio.MinetopiaATM.Data.RankData;
import nl.DraviVio.MinetopiaATM.Data.SettingsData;
import nl.DraviVio.MinetopiaATM.Event.AvilRename;
import nl.DraviVio.MinetopiaATM.Event.ChatEvent;
import nl.DraviVio.MinetopiaATM.Event.FitheidEvent;
import nl.DraviVio.MinetopiaATM.Event.Interact;
import nl.DraviVio.MinetopiaATM.Event.InventoryClick;
import nl.DraviVio.MinetopiaATM.Event.ItemCraftEvent;
import nl.DraviVio.MinetopiaATM.Event.JoinEvent;
import nl.DraviVio.MinetopiaATM.Event.SetLoonEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class MinetopiaATM extends JavaPlugin
{
	public static String AUTHOR = "PluginMaker";
	public static String VERSION = "V1.0.0";
	/**
	 * Section-sign colour codes are part of the string and are sent to clients unchanged.
	 */
	public static String PREFIX = "§7[§bMinetopia§b§lATM§7] ";
	public static String noOP = "§cJij hebt geen OP!";
	/**
	 * Each getScoreboard call replaces this, so it always holds the board built last, for
	 * whichever player that call was for.
	 */
	public static Scoreboard board;
	/**
	 * Each openBank call replaces this, so with several players it refers only to the bank opened
	 * most recently.
	 */
	public static Inventory playerbank;
	/**
	 * Each openPrullenbak call replaces this, so it holds only the trash inventory opened last.
	 */
	public static Inventory Prullenbak;
	/**
	 * The four store singletons are fetched when the class loads, but none can be read until
	 * onEnable has called its setup(this).
	 */
	public static PlayerData pd = PlayerData.getInstance();
	public static SettingsData sd = SettingsData.getInstance();
	public static LevelData ld = LevelData.getInstance();
	public static RankData rd = RankData.getInstance();
	/**
	 * Stays null until onEnable runs. LoonTimer hands it to the scheduler, so timers can only be
	 * started after the plugin is enabled.
	 */
	public static Plugin plugin;
	/**
	 * Binds the commands and listeners first, then prepares each store in the same order: setup,
	 * register defaults, copy defaults, save.
	 */
	public void onEnable() 
	{
		plugin = this;
		// getCommand returns null for a command name the plugin does not declare, and the chained
		// setExecutor would then throw.
		getCommand("atm").setExecutor(new ATMCommand());
		getCommand("plotinfo").setExecutor(new PlotCommand());
		getCommand("rank").setExecutor(new RankCommand());
		Bukkit.getServer().getPluginManager().registerEvents(new Interact(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new InventoryClick(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new AvilRename(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ItemCraftEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new SetLoonEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new FitheidEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new JoinEvent(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ChatEvent(), this);
		
		// setup must come before getPlayerData, because the store has nothing to hand out until
		// then.
		pd.setup(this);
		pd.getPlayerData().options().copyDefaults(true);
		pd.savePlayerData();
		
		sd.setup(this);
		// The %level%, %rank%, %prefix% and %player% placeholders and the ampersand colour codes
		// are saved as literal text. Nothing in this class fills them in.
		sd.getSettingsData().addDefault("PlayerFormat", "&3[&8Level %level%&3] &3[&7%rank%&3] [&f%prefix%&3] &7%player%&3:&7");
		sd.getSettingsData().addDefault("OpPlayerFormat", "&3[&8Level %level%&3] &3[&7%rank%&3] [&f%prefix%&3] &f%player%&3:&f");
		// LoonTijd is in minutes. LoonTimer multiplies it by 60 × 20 ticks, so the default 15
		// gives a pay period of 18000 ticks.
		sd.getSettingsData().addDefault("LoonTijd", 15);
		sd.getSettingsData().options().copyDefaults(true);
		sd.saveSettingsData();
		
		ld.setup(this);
		// These keys hold the wage paid per period at each level. LoonTimer looks them up by the
		// exact strings "Level 1" to "Level 15", so the spelling must match.
		ld.getLevelData().addDefault("Level 1", 100);
		ld.getLevelData().addDefault("Level 2", 200);
		ld.getLevelData().addDefault("Level 3", 300);
		ld.getLevelData().addDefault("Level 4", 400);
		ld.getLevelData().addDefault("Level 5", 500);
		ld.getLevelData().addDefault("Level 6", 600);
		ld.getLevelData().addDefault("Level 7", 700);
		ld.getLevelData().addDefault("Level 8", 800);
		ld.getLevelData().addDefault("Level 9", 900);
		ld.getLevelData().addDefault("Level 10", 1000);
		ld.getLevelData().addDefault("Level 11", 1100);
		ld.getLevelData().addDefault("Level 12", 1200);
		ld.getLevelData().addDefault("Level 13", 1300);
		ld.getLevelData().addDefault("Level 14", 1400);
		ld.getLevelData().addDefault("Level 15", 1500);
		// copyDefaults(true) adds only the keys the file lacks, so values a server owner has
		// edited survive the save that follows.
		ld.getLevelData().options().copyDefaults(true);
		ld.saveLevelData();
		
		rd.setup(this);
		rd.getRankData().options().copyDefaults(true);
		rd.saveRankData();
	}
	/**
	 * Writes all four stores to disk so that values changed since the last save are not lost on
	 * shutdown.
	 */
	public void onDisable() 
	{
		pd.savePlayerData();
		sd.saveSettingsData();
		ld.saveLevelData();
		rd.saveRankData();
	}
	/**
	 * Builds a new scoreboard on every call and gives it to the player. The sidebar sorts rows by
	 * score, highest on top, so the scores 11 down to 0 fix the order: spacer, time label and
	 * value, spacer, balance label and value, spacer, level label and value, spacer, fitness label
	 * and value. The values are a snapshot taken at call time, which is why every helper that
	 * changes them calls this again afterwards.
	 */
	public static void getScoreboard(Player player)
	{
		board = Bukkit.getScoreboardManager().getNewScoreboard();
		
		// The objective name only has to be unique within its board, and the board here is always
		// fresh, so registering "status" each time cannot collide.
		Objective objective = board.registerNewObjective("status", "dummy");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		objective.setDisplayName("   §f§l" + player.getLocation().getWorld().getName() + "   ");
		// Formats the server's local time as a 24-hour clock, for example 14:05. The row shows the
		// time when the board was built and does not tick on its own.
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
 
		// Empty spacer lines; each needs a distinct text to show up separately
		Score spacer1 = objective.getScore(ChatColor.BOLD.toString() + ChatColor.RED);
		spacer1.setScore(11);
		// A sidebar row's text is also its key. The spacers therefore differ in colour and in the
		// number of spaces, because two rows with identical text would merge into one.
		Score spacer2 = objective.getScore(ChatColor.BOLD.toString() + ChatColor.DARK_AQUA + "       ");
		spacer2.setScore(8);
		Score spacer3 = objective.getScore(ChatColor.BOLD.toString() + ChatColor.RED + "                        ");
		spacer3.setScore(5);
		Score spacer4 = objective.getScore(ChatColor.BOLD.toString() + ChatColor.DARK_AQUA + "            ");
		spacer4.setScore(2);
	 
		Score tijd = objective.getScore("§3Tijd:");
		tijd.setScore(10);
		Score tijdscore = objective.getScore("§f" + sdf.format(Calendar.getInstance().getTime()));
		tijdscore.setScore(9);
	 
		Score banksaldo = objective.getScore("§3Banksaldo:");
		banksaldo.setScore(7);
		// getInt returns 0 for a key that does not exist, so a player with no stored balance is
		// shown "€ 0".
		Score banksaldoplayer = objective.getScore("§f€ " + pd.getPlayerData().getInt(player.getUniqueId() + ".Banksaldo"));
		banksaldoplayer.setScore(6);
		
		Score level = objective.getScore("§3Level:");
		level.setScore(4);
		// The leading empty string makes this string concatenation, so the colour and the integer
		// level are joined as text, for example "§f3".
		Score plevel = objective.getScore("" + ChatColor.WHITE + pd.getPlayerData().getInt(player.getUniqueId() + ".Level"));
		plevel.setScore(3);
		
		Score fitheid = objective.getScore("§3Fitheid:");
		fitheid.setScore(1);
		// This row has no colour prefix and shows the raw stored value, for example "50 / 100". It
		// does not clamp the value, so anything outside 0 to 100 is shown as stored.
		Score fitheidp = objective.getScore(pd.getPlayerData().getInt(player.getUniqueId() + ".Fitheid") + " / 100");
		fitheidp.setScore(0);
		
		player.setScoreboard(board);
	}
	/**
	 * Opens a 54-slot, six-row chest view of the player's deposit box. Row one, slots 0 to 6,
	 * shows the stored count of each denomination from 2500 down to 1. Row five, slots 36 to 44,
	 * is a divider. Row six holds seven withdraw buttons in slots 46 to 52 in the same order, with
	 * a close stick at each end. The items carry only their material, amount and display name, so
	 * anything reacting to clicks here has to identify them by slot or name.
	 */
	@SuppressWarnings("deprecation")
	public static void openBank(Player p)
	{
		// The title shows the balance at the moment of opening and does not update while the
		// inventory stays open.
		playerbank = Bukkit.createInventory(null, 54, "§3Totale waarde: §f€ " + pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo"));
		
		ItemStack diamond = new ItemStack(Material.DIAMOND);
		ItemMeta diamondm = diamond.getItemMeta();
		diamondm.setDisplayName("§3Neem € §f2500 §3op.");
		diamond.setItemMeta(diamondm);
		
		ItemStack redstone = new ItemStack(Material.REDSTONE);
		ItemMeta redstonem = redstone.getItemMeta();
		redstonem.setDisplayName("§3Neem € §f1000 §3op.");
		redstone.setItemMeta(redstonem);
		
		ItemStack emerald = new ItemStack(Material.EMERALD);
		ItemMeta emeraldm = emerald.getItemMeta();
		emeraldm.setDisplayName("§3Neem € §f500 §3op.");
		emerald.setItemMeta(emeraldm);
		
		ItemStack iron = new ItemStack(Material.IRON_INGOT);
		ItemMeta ironm = iron.getItemMeta();
		ironm.setDisplayName("§3Neem € §f100 §3op.");
		iron.setItemMeta(ironm);
		
		ItemStack quartz = new ItemStack(Material.QUARTZ);
		ItemMeta quartzm = quartz.getItemMeta();
		quartzm.setDisplayName("§3Neem € §f50 §3op.");
		quartz.setItemMeta(quartzm);
		
		ItemStack goldingot = new ItemStack(Material.GOLD_INGOT);
		ItemMeta goldingotm = goldingot.getItemMeta();
		goldingotm.setDisplayName("§3Neem € §f10 §3op.");
		goldingot.setItemMeta(goldingotm);
		
		ItemStack goldnugget = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta goldnuggetm = goldnugget.getItemMeta();
		goldnuggetm.setDisplayName("§3Neem € §f1 §3op.");
		goldnugget.setItemMeta(goldnuggetm);
		
		ItemStack pdiamond = new ItemStack(Material.DIAMOND);
		ItemMeta pdiamondm = pdiamond.getItemMeta();
		// The stack size is the stored count for this denomination, read from "<uuid>.Diamond".
		// The six stacks below do the same with their own keys.
		pdiamond.setAmount(pd.getPlayerData().getInt(p.getUniqueId() + ".Diamond"));
		pdiamondm.setDisplayName("§3€ §f2500");
		pdiamond.setItemMeta(pdiamondm);
		
		ItemStack predstone = new ItemStack(Material.REDSTONE);
		ItemMeta predstonem = predstone.getItemMeta();
		predstone.setAmount(pd.getPlayerData().getInt(p.getUniqueId() + ".Redstone"));
		predstonem.setDisplayName("§3€ §f1000");
		predstone.setItemMeta(predstonem);
		
		ItemStack pemerald = new ItemStack(Material.EMERALD);
		ItemMeta pemeraldm = pemerald.getItemMeta();
		pemerald.setAmount(pd.getPlayerData().getInt(p.getUniqueId() + ".Emerald"));
		pemeraldm.setDisplayName("§3€ §f500");
		pemerald.setItemMeta(pemeraldm);
		
		ItemStack piron = new ItemStack(Material.IRON_INGOT);
		ItemMeta pironm = piron.getItemMeta();
		piron.setAmount(pd.getPlayerData().getInt(p.getUniqueId() + ".IronIngot"));
		pironm.setDisplayName("§3€ §f100");
		piron.setItemMeta(pironm);
		
		ItemStack pquartz = new ItemStack(Material.QUARTZ);
		ItemMeta pquartzm = pquartz.getItemMeta();
		pquartz.setAmount(pd.getPlayerData().getInt(p.getUniqueId() + ".Quartz"));
		pquartzm.setDisplayName("§3€ §f50");
		pquartz.setItemMeta(pquartzm);
		
		ItemStack pgoldingot = new ItemStack(Material.GOLD_INGOT);
		ItemMeta pgoldingotm = pgoldingot.getItemMeta();
		pgoldingot.setAmount(pd.getPlayerData().getInt(p.getUniqueId() + ".GoldIngot"));
		pgoldingotm.setDisplayName("§3€ §f10");
		pgoldingot.setItemMeta(pgoldingotm);
		
		ItemStack pgoldnugget = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta pgoldnuggetm = pgoldnugget.getItemMeta();
		pgoldnugget.setAmount(pd.getPlayerData().getInt(p.getUniqueId() + ".GoldNugget"));
		pgoldnuggetm.setDisplayName("§3€ §f1");
		pgoldnugget.setItemMeta(pgoldnuggetm);
		
		ItemStack quit = new ItemStack(Material.STICK);
		ItemMeta quitm = quit.getItemMeta();
		quitm.setDisplayName(ChatColor.RED + "Klik om te sluiten!");
		quit.setItemMeta(quitm);
		
		// The short argument is a data value that selects one variant of the glass pane.
		ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)3);
		ItemMeta glassm = glass.getItemMeta();
		// A single space as display name keeps the pane from showing its default item name when
		// hovered.
		glassm.setDisplayName(" ");
		glass.setItemMeta(glassm);
		
		// Each denomination's count sits directly above its withdraw button: slot 0 pairs with
		// slot 46, through to slot 6 with slot 52.
		playerbank.setItem(0, pdiamond);
		playerbank.setItem(1, predstone);
		playerbank.setItem(2, pemerald);
		playerbank.setItem(3, piron);
		
		playerbank.setItem(4, pquartz);
		playerbank.setItem(5, pgoldingot);
		playerbank.setItem(6, pgoldnugget);
		// The same close item fills both bottom corners, slots 45 and 53.
		playerbank.setItem(45, quit);
		playerbank.setItem(53, quit);
		
		playerbank.setItem(46, diamond);
		playerbank.setItem(47, redstone);
		playerbank.setItem(48, emerald);
		playerbank.setItem(49, iron);
		playerbank.setItem(50, quartz);
		playerbank.setItem(51, goldingot);
		playerbank.setItem(52, goldnugget);
		
		// Slots 36 to 44 are exactly the nine slots of the fifth row, making a full divider
		// between the counts and the buttons.
		playerbank.setItem(36, glass);
		playerbank.setItem(37, glass);
		playerbank.setItem(38, glass);
		playerbank.setItem(39, glass);
		playerbank.setItem(40, glass);
		playerbank.setItem(41, glass);
		playerbank.setItem(42, glass);
		playerbank.setItem(43, glass);
		playerbank.setItem(44, glass);
		p.openInventory(playerbank);
		p.sendMessage("§3Jouwn safety deposit box wordt nu geopend!");
	}
	/**
	 * Raises the level by at most one per call. Level L moves to L + 1 once the balance reaches
	 * 50000 × L. For example, level 3 with a balance of 160000 meets the 150000 threshold and
	 * becomes level 4, and a further call is needed before the 200000 check for level 5 applies.
	 * No branch matches level 15, so it is the highest level reachable here. Each change is saved
	 * and redrawn at once.
	 */
	public static void CheckLevel(Player p)
	{
		// The balance and level are read again for every condition. Since only the first true
		// branch runs, at most one change is made per call.
		if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 50000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 1)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 2);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 100000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 2)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 3);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 150000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 3)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 4);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 200000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 4)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 5);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 250000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 5)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 6);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 300000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 6)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 7);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 350000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 7)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 8);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 400000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 8)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 9);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 450000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 9)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 10);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 500000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 10)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 11);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 550000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 11)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 12);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 600000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 12)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 13);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 650000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 13)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 14);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo") >= 700000 && pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 14)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Level", 15);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 0)
		{
			// Clamps any negative fitness, and rewrites 0 as 0, then saves and redraws.
			pd.getPlayerData().set(p.getUniqueId() + ".Fitheid", 0);
			pd.savePlayerData();
			getScoreboard(p);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") >= 100)
		{
			// Clamps fitness above 100 down to 100, so the sidebar stays within its "/ 100" scale
			// after this check.
			pd.getPlayerData().set(p.getUniqueId() + ".Fitheid", 100);
			pd.savePlayerData();
			getScoreboard(p);
		}
	}
	/**
	 * Sets walk speed from fitness by testing thresholds from highest to lowest, and the first
	 * match wins. Fitness of 40 or more gives 0.3, 30–39 gives 0.25, 20–29 gives 0.2 (Bukkit's
	 * default walk speed), 10–19 gives 0.15, 5–9 gives 0.1, and anything below 5 gives 0.05.
	 */
	public static void CheckFitheid(Player p)
	{
		if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") >= 40)
		{
			p.setWalkSpeed((float)0.3);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") >= 30)
		{
			p.setWalkSpeed((float)0.25);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") >= 20)
		{
			p.setWalkSpeed((float)0.2);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") >= 10)
		{
			p.setWalkSpeed((float)0.15);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") >= 5)
		{
			p.setWalkSpeed((float)0.1);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") >= 3)
		{
			p.setWalkSpeed((float)0.05);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 5)
		{
			p.setWalkSpeed((float)0.05);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 50)
		{
			p.setWalkSpeed((float)0.3);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 40)
		{
			p.setWalkSpeed((float)0.25);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 30)
		{
			p.setWalkSpeed((float)0.2);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") <= 20)
		{
			p.setWalkSpeed((float)0.15);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") < 10)
		{
			p.setWalkSpeed((float)0.1);
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Fitheid") < 3)
		{
			p.setWalkSpeed((float)0.05);
		}
	}
	/**
	 * Schedules a repeating task on the main thread that starts at once and then runs once per
	 * LoonTijd period. Each run adds the wage configured for the player's level to their balance,
	 * tells them the amount, saves and redraws the sidebar. Every call schedules a separate task,
	 * so a task only ends through the offline check inside it.
	 */
	public static void LoonTimer(final Player p)
	{
		// A one-element array lets the anonymous Runnable read the task id, which is known only
		// after scheduling returns. A plain local int could not be assigned after the Runnable
		// captures it.
		final int[] task = new int[1];
		// The period is LoonTijd × 60 × 20 ticks, at 20 ticks per second. LoonTijd is read once,
		// here, so changing it later affects only timers started after the change.
		task[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable()
		{
			@Override
			public void run() 
			{
				// The captured Player is checked on every run, so the task cancels itself the
				// first time it fires after the player has logged out.
				if(!p.isOnline())
				{
					Bukkit.getScheduler().cancelTask(task[0]);
					return;
				}
				// The balance is read once per run, before the level branch. The new balance is
				// this value plus the wage, not a fresh read.
				int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
				// For example, at level 3 with a balance of 1000 and the default "Level 3" wage of
				// 300, the balance becomes 1300 and the message names €300.
				if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 1 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 1"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 1") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 2 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 2"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 2") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 3 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 3"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 3") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 4 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 4"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 4") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 5 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 5"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 5") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 6 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 6"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 6") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 7 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 7"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 7") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 8 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 8"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 8") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 9 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 9"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 9") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 10 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 10"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 10") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 11 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 11"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 11") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 12 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 12"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 12") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 13 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 13"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 13") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 14 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 14"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 14") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Level") == 15 && p.isOnline())
				{
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + ld.getLevelData().getInt("Level 15"));
					p.sendMessage("§3Jij hebt je §f€" + ld.getLevelData().getInt("Level 15") + "§3 ontvangen!");
					pd.savePlayerData();
					getScoreboard(p);
				}
				else
				{
					// A level outside 1 to 15, such as the 0 that getInt returns for a missing
					// key, pays nothing and writes the balance back unchanged.
					pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb);
				}
				// Saves on every run, whichever branch was taken.
				pd.savePlayerData();
			}
		}, 0L, sd.getSettingsData().getInt("LoonTijd") * 60 * 20);
	}
	/**
	 * Creates a new empty 36-slot, four-row inventory on each call and opens it for the player.
	 * This class keeps only the static reference to it, which the next call replaces.
	 */
	public static void openPrullenbak(Player p)
	{
		Prullenbak = Bukkit.createInventory(null, 36, "§4Prullenbak");
		p.openInventory(Prullenbak);
	}
	// When a denomination is empty, combines lower denominations into one piece of it
	@SuppressWarnings("deprecation")
	public static void changeMoney(Player p)
	{
		// Exchanges are tried from the highest denomination down, and only the first that applies
		// runs, so one call makes at most one exchange. The target count must be exactly 0, and it
		// is set to 1. Each exchange keeps the value equal: 2 × 1000 + 500 = 2500 for a diamond, 2
		// × 500 = 1000 for a redstone, 5 × 100 = 500 for an emerald, 2 × 50 = 100 for an iron
		// ingot, 5 × 10 = 50 for a quartz, and 10 × 1 = 10 for a gold ingot.
		if(pd.getPlayerData().getInt(p.getUniqueId() + ".Diamond") == 0 && pd.getPlayerData().getInt(p.getUniqueId() + ".Redstone") >= 2 && pd.getPlayerData().getInt(p.getUniqueId() + ".Emerald") >= 1)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Diamond", 1);
			// The count is read back from the store inside the same statement, so the subtraction
			// uses the current value. For example, 3 redstone and 2 emeralds leave 1 redstone and
			// 1 emerald, plus one new diamond.
			pd.getPlayerData().set(p.getUniqueId() + ".Redstone", pd.getPlayerData().getInt(p.getUniqueId() + ".Redstone") - 2);
			pd.getPlayerData().set(p.getUniqueId() + ".Emerald", pd.getPlayerData().getInt(p.getUniqueId() + ".Emerald") - 1);
			pd.savePlayerData();
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Redstone") == 0 && pd.getPlayerData().getInt(p.getUniqueId() + ".Emerald") >= 2)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Redstone", 1);
			pd.getPlayerData().set(p.getUniqueId() + ".Emerald", pd.getPlayerData().getInt(p.getUniqueId() + ".Emerald") - 2);
			pd.savePlayerData();
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Emerald") == 0 && pd.getPlayerData().getInt(p.getUniqueId() + ".IronIngot") >= 5)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Emerald", 1);
			pd.getPlayerData().set(p.getUniqueId() + ".IronIngot", pd.getPlayerData().getInt(p.getUniqueId() + ".IronIngot") - 5);
			pd.savePlayerData();
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".IronIngot") == 0 && pd.getPlayerData().getInt(p.getUniqueId() + ".Quartz") >= 2)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".IronIngot", 1);
			pd.getPlayerData().set(p.getUniqueId() + ".Quartz", pd.getPlayerData().getInt(p.getUniqueId() + ".Quartz") - 2);
			pd.savePlayerData();
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".Quartz") == 0 && pd.getPlayerData().getInt(p.getUniqueId() + ".GoldIngot") >= 5)
		{
			pd.getPlayerData().set(p.getUniqueId() + ".Quartz", 1);
			pd.getPlayerData().set(p.getUniqueId() + ".GoldIngot", pd.getPlayerData().getInt(p.getUniqueId() + ".GoldIngot") - 5);
			pd.savePlayerData();
		}
		else if(pd.getPlayerData().getInt(p.getUniqueId() + ".GoldIngot") == 0 && pd.getPlayerData().getInt(p.getUniqueId() + ".GoldNugget") >= 10)
		{
			// The last step in the chain: ten 1-value nuggets make one 10-value ingot. With 25
			// nuggets and no ingots, one call leaves 15 nuggets and 1 ingot.
			pd.getPlayerData().set(p.getUniqueId() + ".GoldIngot", 1);
			pd.getPlayerData().set(p.getUniqueId() + ".GoldNugget", pd.getPlayerData().getInt(p.getUniqueId() + ".GoldNugget") - 10);
			pd.savePlayerData();
		}
	}
}
