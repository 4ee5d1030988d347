// Stand-in for the Bukkit 1.12 API, not the real thing: the host that loads the plug-in from plugin.yml and holds the players, commands, events and ticks.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final PrintStream out;
	private final Logger logger = Logger.getLogger("Minecraft");
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final World world = new World("world");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Player> online = new ArrayList<>();
	private final Map<UUID, OfflinePlayer> known = new HashMap<>();
	private JavaPlugin plugin;

	// folder is the server's own folder; what the players receive is printed to out
	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.server = this;
	}

	// Reads plugin.yml, creates its main class with its data folder, registers its commands and enables it
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws Exception {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), (String) command.getValue().get("usage")));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public void disablePlugin() {
		plugin.onDisable();
	}

	// Runs "label args…" as the sender typed it; a command that returns false shows its usage line
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.getUsage().replace("<command>", words[0]));
			}
		} catch (RuntimeException e) {
			logger.log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "'", e);
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
		}
		return true;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Logger getLogger() {
		return logger;
	}

	public World getWorld() {
		return world;
	}

	public Collection<Player> getOnlinePlayers() {
		return online;
	}

	public Player getPlayer(String name) {
		for (Player player : online) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	// A player this server never saw has no name
	public OfflinePlayer getOfflinePlayer(UUID id) {
		return known.getOrDefault(id, () -> null);
	}

	public void addPlayer(Player player) {
		online.add(player);
		known.put(player.getUniqueId(), player);
	}

	public void removePlayer(Player player) {
		online.remove(player);
	}

	// Prints each line of text led by [who]
	public void print(String who, String text) {
		for (String line : text.split("\n")) {
			out.println("[" + who + "] " + line);
		}
	}
}
