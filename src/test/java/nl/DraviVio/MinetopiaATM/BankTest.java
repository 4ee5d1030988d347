/*
 * Drives the bank screen through typed console lines and checks the replies, the inventory and the
 * saved playerdata.yml values. Steve starts with the default balance of 2500, held as one diamond
 * coin. getMoney fills his slots from raw slot 54 with diamond, redstone, emerald and smaller
 * coins in that order, so raw slot 60 holds the 1 coins.
 */
package nl.DraviVio.MinetopiaATM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

// The bank screen has 54 slots, so Steve's own slots are 54 … 89
public class BankTest extends PluginTest {

	@Test
	public void enderChestOpensTheBank() {
		assertShows(run("Steve interact ENDER_CHEST"), "[Steve] screen opens: \"§3Totale waarde: §f€ 2500\" (54)",
				"0: DIAMOND x1 \"§3€ §f2500\"", "46: DIAMOND x1 \"§3Neem € §f2500 §3op.\"", "53: STICK x1 \"§cKlik om te sluiten!\"",
				"[server] (cancelled)");
	}

	@Test
	public void withdrawGivesTheCoin() {
		// Withdrawing moves the whole 2500 out, so the balance and the diamond count both drop to
		// 0, and the screen reopens with a total of 0.
		assertShows(run("Steve interact ENDER_CHEST", "Steve click 46"), "§3Je hebt §f€ 2500 §3opgenomen",
				"screen opens: \"§3Totale waarde: §f€ 0\"");
		assertEquals("0", data("Steve", "Banksaldo"));
		assertEquals("0", data("Steve", "Diamond"));
		assertShows(run("Steve show"), "inventory: \"Inventory\" (36)\n[Steve]   0: DIAMOND x1 \"§3€ §f2500 Euro\"");
	}

	@Test
	public void withdrawIntoAFullInventoryKeepsTheMoney() {
		// Six getMoney calls add 6 × 7 = 42 stacks to a 36-slot inventory, so the coin has no room
		// and nothing may change.
		run("Steve /atm getMoney", "Steve /atm getMoney", "Steve /atm getMoney", "Steve /atm getMoney", "Steve /atm getMoney",
				"Steve /atm getMoney", "Steve interact ENDER_CHEST");
		assertShows(run("Steve click 46"), "§3Je hebt geen plek in je inventory om dit bedrag op te nemen.");
		assertEquals("2500", data("Steve", "Banksaldo"));
		assertEquals("1", data("Steve", "Diamond"));
	}

	@Test
	public void eachPlayersBankWorksWhileAnotherIsOpen() {
		run("join Alex", "Steve /atm setSaldo Alex 5000", "Steve interact ENDER_CHEST", "Alex interact ENDER_CHEST");
		// Slot 0 only shows a coin, so clicking it is cancelled; slot 46 then withdraws Steve's
		// own 2500, not the 5000 of Alex, whose screen is open too.
		assertShows(run("Steve click 0"), "(cancelled)");
		assertShows(run("Steve click 46"), "§3Je hebt §f€ 2500 §3opgenomen");
		assertEquals("0", data("Steve", "Banksaldo"));
	}

	@Test
	public void depositTakesOneCoin() {
		run("Steve /atm getMoney", "Steve interact ENDER_CHEST");
		// One of the 64 diamonds goes in: 2500 + 2500 = 5000, and 63 remain.
		assertShows(run("Steve click 54"), "§3Je hebt §f€ 2500 §3gestort", "\"§3Totale waarde: §f€ 5000\"");
		assertEquals("2", data("Steve", "Diamond"));
		assertShows(run("Steve show"), "0: DIAMOND x63 \"§3€ §f2500 Euro\"");
	}

	@Test
	public void noCoinToWithdrawOrDeposit() {
		ItemMeta meta = new ItemStack(Material.STICK).getItemMeta();
		meta.setDisplayName("§3€ §f1000 Euro");
		ItemStack fake = new ItemStack(Material.STICK);
		fake.setItemMeta(meta);
		Bukkit.getPlayer("Steve").getInventory().addItem(fake);
		run("Steve interact ENDER_CHEST");
		// Neither click may change anything: the stick in raw slot 54 has a coin's name but not a
		// coin's material.
		assertShows(run("Steve click 47"), "§3Je hebt niet genoeg geld om dit bedrag op te nemen.");
		assertShows(run("Steve click 54"), "§3Je hebt niet genoeg van deze blocks!");
		assertEquals("2500", data("Steve", "Banksaldo"));
		assertEquals("0", data("Steve", "Redstone"));
	}

	@Test
	public void emptyDiamondsAreRefilledFromRedstoneAndEmerald() {
		// Deposits of 2 × 1000 + 500 = 2500 refill the diamond that slot 46 then withdraws, so the
		// counts end at 1, 0 and 0.
		run("Steve /atm getMoney", "Steve interact ENDER_CHEST", "Steve click 55", "Steve click 55", "Steve click 56", "Steve click 46");
		assertEquals("1", data("Steve", "Diamond"));
		assertEquals("0", data("Steve", "Redstone"));
		assertEquals("0", data("Steve", "Emerald"));
	}

	@Test
	public void lowerCoinsCombine() {
		// Two 500 coins combine into one 1000 coin, and ten 1 coins into one 10 coin.
		run("Steve /atm getMoney", "Steve interact ENDER_CHEST", "Steve click 56", "Steve click 56");
		assertEquals("1", data("Steve", "Redstone"));
		assertEquals("0", data("Steve", "Emerald"));
		for (int i = 0; i < 10; i++) {
			run("Steve click 60");
		}
		assertEquals("1", data("Steve", "GoldIngot"));
		assertEquals("0", data("Steve", "GoldNugget"));
	}

	@Test
	public void stickClosesTheBankAndEveryClickInItIsCancelled() {
		run("Steve interact ENDER_CHEST");
		// Clicks on the bank's slots and on Steve's inventory below it are cancelled alike; slot
		// 45 closes the screen.
		for (String line : new String[] { "Steve click 0", "Steve click 36", "Steve click 70" }) {
			assertShows(run(line), "(cancelled)");
		}
		assertShows(run("Steve click 45"), "[Steve] screen closes", "(cancelled)");
		String shown = run("Steve show");
		assertFalse(shown, shown.contains("screen:"));
	}

	@Test
	public void cauldronOpensThePrullenbak() {
		// Unlike the bank, the cauldron's screen leaves the interaction uncancelled.
		String shown = run("Steve interact CAULDRON");
		assertShows(shown, "[Steve] screen opens: \"§4Prullenbak\" (36)");
		assertFalse(shown, shown.contains("cancelled"));
	}
}
