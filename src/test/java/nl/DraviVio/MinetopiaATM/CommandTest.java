/*
 * Runs the /atm, /plotInfo and /rank commands as op Steve, as non-op Alex and from the console,
 * and checks the replies, saved player values and the settings and rank files. Refused commands
 * must leave every saved value at its default.
 */
package nl.DraviVio.MinetopiaATM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class CommandTest extends PluginTest {

	@Test
	public void atmShowsVersionAndHelpHint() {
		assertShows(run("Steve /atm"), "§fVersion: §3V1.0.0", "§7Gebruik /atm help om alle cmds te zien.");
		// The console is refused because it is not a player, even for the version line.
		assertEquals("[console] §cJe moet een speler zijn om dit commando uit te kunnen voeren!\n", run("console /atm"));
	}

	@Test
	public void atmHelpIsForOpsOnly() {
		// Alex joins without op, so he gets only the refusal.
		assertShows(run("Steve /atm help"), "§f/atm setLoonTijd [Tijd in Minuten]", "§f/plotInfo §3- ");
		run("join Alex");
		assertEquals("[Alex] §cJij hebt geen OP!\n", run("Alex /atm help"));
	}

	@Test
	public void setFitheid() {
		assertShows(run("Steve /atm setFitheid Steve 80"), "[Steve] §3Jouwn fitheid is verzet naar §f80§3.");
		assertEquals("80", data("Steve", "Fitheid"));
	}

	@Test
	public void setPrefixReplacesUnderscoresAndShowsInChat() {
		// Underscores let a prefix of several words pass as one argument, and they are stored as
		// spaces.
		run("Steve /atm setPrefix Steve Grote_Baas");
		assertEquals("Grote Baas", data("Steve", "Prefix"));
		assertShows(run("Steve chat hoi"), "[§fGrote Baas§3]");
	}

	@Test
	public void setLevel() {
		run("Steve /atm setLevel Steve 7");
		assertEquals("7", data("Steve", "Level"));
	}

	@Test
	public void setSaldo() {
		// 99999999 is the top of the accepted balance range, as the refusal for -1 below shows.
		run("Steve /atm setSaldo Steve 99999999");
		assertEquals("99999999", data("Steve", "Banksaldo"));
	}

	@Test
	public void setLoonTijdTimesTheSalaryOfPlayersWhoJoinAfterwards() {
		// Alex joins after LoonTijd becomes 20, so nothing arrives at 15 minutes, and at 20 the
		// level 1 salary makes 2500 + 100 = 2600.
		run("Steve /atm setLoonTijd 20", "join Alex", "wait 15");
		assertEquals("20", file("settingsdata.yml").getString("LoonTijd"));
		assertEquals("2500", data("Alex", "Banksaldo"));
		run("wait 5");
		assertEquals("2600", data("Alex", "Banksaldo"));
	}

	@Test
	public void getMoneyGivesAStackOfEachCoin() {
		// No usage-style text such as /atm [ may be printed; each of the seven coins then fills a
		// stack of 64.
		String said = run("Steve /atm getMoney");
		assertFalse(said, said.contains("/atm ["));
		assertShows(run("Steve show"), "DIAMOND x64 \"§3€ §f2500 Euro\"", "REDSTONE x64 \"§3€ §f1000 Euro\"",
				"EMERALD x64 \"§3€ §f500 Euro\"", "IRON_INGOT x64 \"§3€ §f100 Euro\"", "QUARTZ x64 \"§3€ §f50 Euro\"",
				"GOLD_INGOT x64 \"§3€ §f10 Euro\"", "GOLD_NUGGET x64 \"§3€ §f1 Euro\"");
	}

	@Test
	public void setCommandsRefuseWrongArguments() {
		run("join Alex");
		// Each pair is a typed line and a fragment its reply must contain; the limits are level 1
		// to 15, balance 0 to 99999999 and LoonTijd 15 to 60.
		String[][] cases = {
				{ "Alex /atm setSaldo Steve 1", "§cJij hebt geen OP!" },
				{ "Steve /atm setFitheid", "§cCorrect Gebruik: /atm setFitheid [Player] [Fitheid]." },
				{ "Steve /atm setFitheid Nobody 5", "§4§lERROR: §cKan de ingevoerden player niet vinden!" },
				{ "Steve /atm setFitheid Steve", "§cCorrect Gebruik: Je bent vergeten fitheid in te voeren." },
				{ "Steve /atm setFitheid Steve vijf", "§4§lERROR: §cJe moet een getal invullen geen letters!" },
				{ "Steve /atm setFitheid Steve 0", "§4§lERROR: §cFitheid kan niet hoger gezet worden" },
				{ "Steve /atm setPrefix Nobody Baas", "§4§lERROR: §cKan de speler ingevoerde player niet vinden!" },
				{ "Steve /atm setPrefix Steve", "§cCorrect Gebruik: Je bent vergeten prefix in te voeren." },
				{ "Steve /atm setLevel Steve 16", "§4§lERROR: §cVoer een getal in tussen de §f1§c en de §f15§c!" },
				{ "Steve /atm setLevel Steve x", "§4§lERROR: §cJe moet een getal invullen geen letters!" },
				{ "Steve /atm setSaldo Steve -1", "§4§lERROR: §cVoer een getal in tussen de §f0§c en de §f99999999§c!" },
				{ "Steve /atm setSaldo", "§cCorrect Gebruik: /atm setSaldo [Player] [Saldo]." },
				{ "Steve /atm setLoonTijd 61", "§4§lERROR: §cVoer een getal in tussen de §f15§c en de §f60§c!" },
				{ "Steve /atm setLoonTijd kwartier", "§4§lERROR: Je moet wel een getal invullen geen letters!" } };
		for (String[] c : cases) {
			assertShows(run(c[0]), c[1]);
		}
		// Balance, fitness and LoonTijd still hold their defaults 2500, 35 and 15.
		assertEquals("2500", data("Steve", "Banksaldo"));
		assertEquals("35", data("Steve", "Fitheid"));
		assertEquals("15", file("settingsdata.yml").getString("LoonTijd"));
	}

	@Test
	public void plotInfoNamesTheOwners() {
		// The region spans -5..5, 0..100 and -5..5, so Steve at 0 64 0 stands in it, and both
		// owners are named in the order given.
		run("join Alex", "region p1 -5 0 -5 5 100 5 Steve Alex");
		assertEquals("[Steve] §3Dit plot is van§f Steve§3,§f Alex§3.\n", run("Steve /plotInfo"));
	}

	@Test
	public void plotInfoOffAPlotWithoutOwnersOrFromTheConsole() {
		// Lower-case /plotinfo reaches the same command; Steve first stands outside every region,
		// then in one with no owners.
		assertShows(run("Steve /plotinfo"), "§cJe bevind je momenteel niet op een plot!");
		run("region leeg 10 0 10 20 100 20", "Steve move 15 64 15");
		assertShows(run("Steve /plotinfo"), "§3Er is momenteel geen eigenaar van dit plot!");
		assertShows(run("console /plotinfo"), "[console] §cJe moet een speler zijn");
	}

	@Test
	public void ranks() {
		run("join Alex");
		assertShows(run("Steve /rank"), "§f/rank info [Rank]");
		// A rank goes into the Ranks list of rankdata.yml; add sets the player's Rank, remove
		// resets it to Player, and delete empties the list.
		assertShows(run("Steve /rank create Agent"), "§3Er is een nieuwe rank aangemaakt genaamd §fAgent§3.");
		assertEquals("[Agent]", file("rankdata.yml").getStringList("Ranks").toString());
		run("Steve /rank add Alex Agent");
		assertEquals("Agent", data("Alex", "Rank"));
		assertEquals("[Steve]      §7§l---- §3§lRank §fAgent §7§l----     \n[Steve] §fAlex\n", run("Steve /rank info Agent"));
		run("Steve /rank remove Alex");
		assertEquals("Player", data("Alex", "Rank"));
		run("Steve /rank delete Agent");
		assertEquals("[]", file("rankdata.yml").getStringList("Ranks").toString());
		assertShows(run("Alex /rank create Boef"), "§cJij hebt geen OP!");
	}

	@Test
	public void rankRefusesExistingAndUnknownRanks() {
		// Agent exists, so creating it again fails, while Boef was never created, so delete, add
		// and info all refuse it.
		run("Steve /rank create Agent");
		assertShows(run("Steve /rank create Agent"), "§4§lERROR: §cDeze rank bestaat al!");
		for (String line : new String[] { "Steve /rank delete Boef", "Steve /rank add Steve Boef", "Steve /rank info Boef" }) {
			assertShows(run(line), "§4§lERROR: §cDeze rank bestaat niet!");
		}
		assertShows(run("Steve /rank add Nobody Agent"), "§cKan de ingevoerden player niet vinden!");
		assertEquals("[console] §cJe moet een speler zijn om dit commando uit te kunnen voeren!\n", run("console /rank create Boef"));
		assertEquals("Player", data("Steve", "Rank"));
	}
}
