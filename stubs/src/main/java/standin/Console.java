// Stand-in for the Bukkit 1.12 host, not the real thing: a console that loads the plug-in and plays its players line by line.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class Console {
	private final Server server;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			Bukkit.getServer().print("console", message);
		}

		public boolean isOp() {
			return true;
		}
	};

	public Console(Server server) {
		this.server = server;
	}

	// Loads the plug-in from the current folder, runs standard input until "stop" or its end, then disables it
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.loadPlugin();
		Console console = new Console(server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && console.run(line)) {
		}
		server.disablePlugin();
	}

	// Runs one line; false when it is "stop". A line it can't run prints one error line.
	public boolean run(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "":
				break;
			case "stop":
				return false;
			case "join":
				join(words[1], words.length > 2 && words[2].equals("op"));
				break;
			case "quit":
				quit(player(words[1]));
				break;
			case "console":
				server.dispatchCommand(console, command(line, words));
				break;
			case "region":
				region(words);
				break;
			case "tick":
				server.getScheduler().tick(Long.parseLong(words[1]));
				break;
			case "wait":
				server.getScheduler().tick(Long.parseLong(words[1]) * 60 * 20);
				break;
			default:
				act(player(words[0]), words, line);
			}
		} catch (RuntimeException e) {
			server.print("error", "can't run \"" + line + "\": " + e);
		}
		return true;
	}

	private Player player(String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	// What follows the "/" of a command line
	private static String command(String line, String[] words) {
		if (words.length < 2 || !words[1].startsWith("/")) {
			throw new IllegalArgumentException("no /command");
		}
		return line.substring(line.indexOf('/') + 1);
	}

	private void join(String name, boolean op) {
		if (server.getPlayer(name) != null) {
			throw new IllegalArgumentException(name + " is online already");
		}
		Player player = new Player(name);
		player.setOp(op);
		server.addPlayer(player);
		PlayerJoinEvent event = server.getPluginManager().callEvent(new PlayerJoinEvent(player, "§e" + name + " joined the game"));
		if (event.getJoinMessage() != null) {
			server.print("server", event.getJoinMessage());
		}
	}

	private void quit(Player player) {
		PlayerQuitEvent event = server.getPluginManager().callEvent(new PlayerQuitEvent(player, "§e" + player.getName() + " left the game"));
		server.removePlayer(player);
		if (event.getQuitMessage() != null) {
			server.print("server", event.getQuitMessage());
		}
	}

	private void region(String[] words) {
		ProtectedRegion region = new ProtectedRegion(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]),
				Integer.parseInt(words[5]), Integer.parseInt(words[6]), Integer.parseInt(words[7]));
		for (int i = 8; i < words.length; i++) {
			region.getOwners().getPlayerDomain().addPlayer(new Player(words[i]).getUniqueId());
		}
		WGBukkit.getRegionManager(server.getWorld()).addRegion(region);
	}

	private void act(Player player, String[] words, String line) {
		if (words.length > 1 && words[1].startsWith("/")) {
			server.dispatchCommand(player, command(line, words));
			return;
		}
		Event event;
		switch (words.length > 1 ? words[1] : "") {
		case "chat":
			// This stub fires the chat event on the console thread and formats the line with the
			// player's name, whereas a Bukkit server fires it asynchronously and formats it with
			// the display name.
			AsyncPlayerChatEvent chat = call(new AsyncPlayerChatEvent(player, line.trim().split(" +", 3)[2]));
			if (!chat.isCancelled()) {
				server.print("server", String.format(chat.getFormat(), player.getName(), chat.getMessage()));
			}
			event = chat;
			break;
		case "move":
			Location to = new Location(server.getWorld(), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
			event = call(new PlayerMoveEvent(player, player.getLocation(), to));
			if (!event.isCancelled()) {
				player.teleport(to);
			}
			break;
		case "eat":
			event = call(new PlayerItemConsumeEvent(player, new ItemStack(Material.valueOf(words[2]))));
			break;
		case "interact":
			event = call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Block(Material.valueOf(words[2]))));
			break;
		case "click":
			Inventory top = player.getOpenInventory();
			int slot = Integer.parseInt(words[2]);
			if (top == null || slot < 0 || slot >= top.getSize() + 36) {
				throw new IllegalArgumentException("no such slot open");
			}
			event = call(new InventoryClickEvent(player, top, slot));
			break;
		case "craft":
			// Sticks taken out of a crafting table's result slot
			Inventory table = new Inventory("Crafting", 10);
			table.setItem(0, new ItemStack(Material.STICK, 4));
			event = call(new CraftItemEvent(player, table, 0));
			if (!event.isCancelled()) {
				player.getInventory().addItem(table.getItem(0));
			}
			break;
		case "anvil":
			player.openInventory(new AnvilInventory());
			return;
		case "show":
			show(player);
			return;
		default:
			throw new IllegalArgumentException("unknown line");
		}
		if (event.isCancelled()) {
			server.print("server", "(cancelled)");
		}
	}

	private <T extends Event> T call(T event) {
		return server.getPluginManager().callEvent(event);
	}

	private void show(Player player) {
		String name = player.getName();
		server.print(name, "at " + player.getLocation() + ", op " + player.isOp() + ", walk speed " + player.getWalkSpeed());
		if (player.getOpenInventory() != null) {
			server.print(name, "screen: " + player.getOpenInventory());
		}
		server.print(name, "inventory: " + player.getInventory());
		Objective sidebar = player.getScoreboard() == null ? null : player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			server.print(name, "sidebar: " + sidebar.getDisplayName() + "\n  " + String.join("\n  ", sidebar.getLines()));
		}
	}
}
