package nl.DraviVio.MinetopiaATM;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.Console;

// Shared setup: the stand-in server enables the plug-in from plugin.yml in a temporary folder, and Steve (op) joins
public abstract class PluginTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected Server server;
	private Console console;

	@Before
	public void start() throws Exception {
		// Output is kept in UTF-8 so the § colour codes survive the round trip through bytes.
		server = new Server(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
		server.loadPlugin();
		console = new Console(server);
		// Every test starts with Steve online as an op.
		run("join Steve op");
	}

	// Runs console lines as a user types them and returns what they printed
	protected String run(String... lines) {
		// The buffer is cleared first so each call returns only what its own lines printed.
		out.reset();
		for (String line : lines) {
			console.run(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	protected static void assertShows(String output, String... expected) {
		for (String text : expected) {
			assertTrue("expected <" + text + "> in:\n" + output, output.contains(text));
		}
	}

	protected FileConfiguration file(String name) {
		// The file is read afresh on each call, so a value shows only once the plug-in has saved
		// it.
		return YamlConfiguration.loadConfiguration(new File(folder.getRoot(), "plugins/MinetopiaATM/" + name));
	}

	// A player's value as saved in playerdata.yml
	protected String data(String player, String key) {
		// Keys are UUID.key. A new Player with the same name gets the same UUID, because the stub
		// derives it from the name.
		return file("playerdata.yml").getString(new Player(player).getUniqueId() + "." + key);
	}
}
