/*
 * Checks the files that the first enable writes, and that values saved by onDisable are read back
 * when the plug-in is enabled again.
 */
package nl.DraviVio.MinetopiaATM;

import static org.junit.Assert.assertEquals;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.Test;

public class DataTest extends PluginTest {

	@Test
	public void firstStartWritesTheDefaults() {
		assertEquals(15, file("settingsdata.yml").getInt("LoonTijd"));
		assertEquals("&3[&8Level %level%&3] &3[&7%rank%&3] [&f%prefix%&3] &7%player%&3:&7", file("settingsdata.yml").getString("PlayerFormat"));
		FileConfiguration levels = file("leveldata.yml");
		// Level n pays n × 100, so level 1 pays 100 and level 15 pays 1500.
		for (int level = 1; level <= 15; level++) {
			assertEquals(level * 100, levels.getInt("Level " + level));
		}
		assertEquals("[]", file("rankdata.yml").getKeys(false).toString());
	}

	@Test
	public void stopSavesAndTheNextStartReadsItBack() throws Exception {
		run("Steve /atm setSaldo Steve 5000", "Steve /rank create Agent", "Steve /atm setLoonTijd 30");
		server.disablePlugin();
		// start() builds a new server over the same temporary folder, so the 5000 shown after the
		// next scoreboard refresh must come from the saved files.
		start();
		assertShows(run("tick 80", "Steve show"), "[Steve]   §f€ 5000\n");
		assertEquals("[Agent]", file("rankdata.yml").getStringList("Ranks").toString());
		assertEquals(30, file("settingsdata.yml").getInt("LoonTijd"));
	}
}
