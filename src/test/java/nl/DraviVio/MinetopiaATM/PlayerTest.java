/*
 * Tests join defaults and messages, salary, level thresholds, fitness and walk speed, the chat
 * format and the cancelling of anvil and crafting clicks. The 80-tick steps give the periodic
 * scoreboard, level and speed update time to run.
 */
package nl.DraviVio.MinetopiaATM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class PlayerTest extends PluginTest {

	@Test
	public void joinSetsDefaultsAndEveryFourSecondsTheScoreboardAndWalkSpeed() {
		assertShows(run("join Alex"), "[Alex] title: §3Welkom in world | §3Je gegevens worden ingeladen...", "[server] §7§l[§a+§7§l] §fAlex");
		String[][] defaults = { { "Level", "1" }, { "Banksaldo", "2500" }, { "Fitheid", "35" }, { "Prefix", "Burger" },
				{ "Rank", "Player" }, { "Diamond", "1" }, { "GoldNugget", "0" } };
		for (String[] d : defaults) {
			assertEquals(d[0], d[1], data("Alex", d[0]));
		}
		// Fitness 35 gives walk speed 0.25, between the 0.2 at 25 and the 0.3 at 100 checked
		// below.
		assertShows(run("tick 80", "Alex show"), "walk speed 0.25", "[Alex]   §f€ 2500\n", "[Alex]   35 / 100\n");
	}

	@Test
	public void quitIsAnnounced() {
		assertEquals("[server] §7§l[§4-§7§l] §fSteve\n", run("quit Steve"));
	}

	@Test
	public void salaryOfTheLevelEveryLoonTijd() {
		// Level 1 pays 100 every 15 minutes; after setLevel 3 the next payment is 300, so 2600 +
		// 300 = 2900, and a player who quit is paid nothing.
		assertShows(run("wait 15"), "[Steve] §3Jij hebt je §f€100§3 ontvangen!");
		assertEquals("2600", data("Steve", "Banksaldo"));
		run("Steve /atm setLevel Steve 3", "wait 14");
		assertEquals("2600", data("Steve", "Banksaldo"));
		run("wait 1");
		assertEquals("2900", data("Steve", "Banksaldo"));
		run("quit Steve", "wait 15");
		assertEquals("2900", data("Steve", "Banksaldo"));
	}

	@Test
	public void levelRisesAtTheSaldoThresholds() {
		// 49999 stays at level 1, 50000 reaches 2 and 700000 reaches 3; a player who quit keeps
		// his level.
		run("join Alex", "join Bob", "Steve /atm setSaldo Steve 49999", "tick 80");
		assertEquals("1", data("Steve", "Level"));
		run("Steve /atm setSaldo Steve 50000", "tick 80");
		assertEquals("2", data("Steve", "Level"));
		run("tick 80");
		assertEquals("2", data("Steve", "Level"));
		run("Steve /atm setSaldo Steve 700000", "tick 80");
		assertEquals("3", data("Steve", "Level"));
		run("quit Steve", "tick 80");
		assertEquals("3", data("Steve", "Level"));
	}

	@Test
	public void fitnessDropsByWalkingAndRisesByEating() {
		// 1250 round trips of one block each make 2500 blocks walked and cost one fitness point;
		// bread gives one back and a golden apple two.
		for (int i = 0; i < 1250; i++) {
			run("Steve move 1 64 0", "Steve move 0 64 0");
		}
		assertEquals("34", data("Steve", "Fitheid"));
		run("Steve eat BREAD");
		assertEquals("35", data("Steve", "Fitheid"));
		run("Steve eat GOLDEN_APPLE");
		assertEquals("37", data("Steve", "Fitheid"));
	}

	@Test
	public void fitnessStopsAt100AndSetsTheWalkSpeed() {
		run("Steve /atm setFitheid Steve 100", "Steve eat BREAD");
		assertEquals("100", data("Steve", "Fitheid"));
		// 99 + 2 is capped at 100; each lower fitness band then sets a slower speed, down to 0.05
		// at 3 and below.
		run("Steve /atm setFitheid Steve 99", "Steve eat GOLDEN_APPLE");
		assertEquals("100", data("Steve", "Fitheid"));
		String[][] speeds = { { "100", "0.3" }, { "25", "0.2" }, { "12", "0.15" }, { "7", "0.1" }, { "3", "0.05" }, { "1", "0.05" } };
		for (String[] s : speeds) {
			assertShows(run("Steve /atm setFitheid Steve " + s[0], "tick 80", "Steve show"), "walk speed " + s[1] + "\n");
		}
	}

	@Test
	public void chatShowsLevelRankPrefixAndName() {
		run("join Alex");
		assertEquals("[server] §3[§8Level 1§3] §3[§7Player§3] [§fBurger§3] §7Alex§3:§7 hallo\n", run("Alex chat hallo"));
	}

	@Test
	public void opsChatInTheirOwnFormatAndPercentIsSafe() {
		// An op's name and message are white, and percent signs come out as typed.
		assertEquals("[server] §3[§8Level 1§3] §3[§7Player§3] [§fBurger§3] §fSteve§3:§f 100% zeker %s\n", run("Steve chat 100% zeker %s"));
	}

	@Test
	public void anvilClicksAreCancelled() {
		assertShows(run("Steve anvil", "Steve click 0"), "(cancelled)");
	}

	@Test
	public void onlyOpsCraft() {
		run("join Alex");
		// Alex's cancelled craft leaves no sticks, while op Steve gets four in slot 0.
		assertShows(run("Alex craft"), "(cancelled)");
		assertFalse(run("Alex show").contains("STICK"));
		assertFalse(run("Steve craft").contains("cancelled"));
		assertShows(run("Steve show"), "0: STICK x4");
	}
}
