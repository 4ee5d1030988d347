/*
 * Turns clicks inside the bank chest view into withdrawals and deposits of named coin items. The
 * view is recognised by its title prefix "§3Totale waarde: ". Seven denominations each pair one
 * item type with one per-player counter: 2500 Diamond, 1000 Redstone, 500 Emerald, 100 IronIngot,
 * 50 Quartz, 10 GoldIngot and 1 GoldNugget. Withdraw handlers react to a button whose name
 * contains "§3Neem € §f<amount> §3op." and hand out one coin, and deposit handlers react to a
 * clicked coin named "§3€ §f<amount> Euro" and take one back. Both paths adjust "<uuid>.Banksaldo"
 * and the matching counter in the shared PlayerData store, save it, and then call three
 * MinetopiaATM methods for the player, while two more handlers cancel every click in the view and
 * close it on request.
 */
package nl.DraviVio.MinetopiaATM.Event;

import nl.DraviVio.MinetopiaATM.Data.PlayerData;
import nl.DraviVio.MinetopiaATM.Main.MinetopiaATM;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClick implements Listener {

    /**
     * One PlayerData instance is fetched when the listener is constructed and shared by every
     * handler. All balances and counters are read and written through its getPlayerData(), under
     * keys made of the player's UUID plus a suffix such as ".Banksaldo" or ".Diamond".
     */
    PlayerData pd = PlayerData.getInstance();

    /**
     * Pays out one 2500 coin, a Diamond named "§3€ §f2500 Euro", when the matching withdraw button
     * is clicked. It needs the player's Diamond counter to be at least 1 and the coin to fit in
     * their inventory. Example: Banksaldo 3000 and Diamond 1 become 500 and 0, and a second click
     * then stops at the counter check with nothing changed.
     */
    @EventHandler
    public void onWithdraw2500(InventoryClickEvent e) {
        // Returns early for empty slots and for items without a display name, so the
        // getDisplayName() call below always has a name to read.
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        // getInventory() is the top inventory of the open view, so this title check holds whether
        // the player clicked inside the bank chest or in their own inventory below it.
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3Neem € §f2500 §3op.")) {
                // Both stored amounts are read once here, before any check. The writes further
                // down are computed from these two snapshots.
                Player p = (Player) e.getWhoClicked();
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int pdia = pd.getPlayerData().getInt(p.getUniqueId() + ".Diamond");
                // Cancelling keeps the button in its GUI slot instead of letting the click pick it
                // up. It comes before the validity checks, so an aborted withdrawal does not move
                // the button either.
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                // Builds the coin with the same material and display name that onDeposit2500 uses.
                // This lets a withdrawn coin be matched by containsAtLeast and removeItem when it
                // is paid back in.
                ItemStack diamond = new ItemStack(Material.DIAMOND);
                ItemMeta diamondm = diamond.getItemMeta();
                diamondm.setDisplayName("§3€ §f2500 Euro");
                diamond.setItemMeta(diamondm);
                // Only the Diamond counter decides whether a coin may be paid out, and Banksaldo
                // is not read for this decision. A counter of 0 or below sends the message and
                // leaves all data as it was.
                if (pd.getPlayerData().getInt(p.getUniqueId() + ".Diamond") < 1) {
                    p.sendMessage("§3Je hebt niet genoeg geld om dit bedrag op te nemen.");
                    return;
                }
                // addItem returns the stacks it could not place. For this single coin, a non-empty
                // result means nothing was added, so the handler stops before touching any stored
                // value.
                if (!p.getInventory().addItem(diamond).isEmpty()) {
                    p.sendMessage("§3Je hebt geen plek in je inventory om dit bedrag op te nemen.");
                    return;
                }
                // The balance and counter change only after the coin is already in the inventory,
                // so a full inventory leaves the stored values untouched.
                p.sendMessage("§3Je hebt §f€ 2500 §3opgenomen van jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb - 2500);
                pd.getPlayerData().set(p.getUniqueId() + ".Diamond", pdia - 1);
                // Saving happens before the three MinetopiaATM calls, so the stored data is
                // already updated when they run.
                pd.savePlayerData();
                // Every successful withdrawal and deposit in this class ends with these three
                // calls in this order: getScoreboard, openBank, changeMoney, each given the
                // clicking player.
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Works the same way as the 2500 withdrawal, but for 1000. The button is "§3Neem € §f1000
     * §3op.", the coin is a Redstone named "§3€ §f1000 Euro", and each click lowers Banksaldo by
     * 1000 and the ".Redstone" counter by 1.
     */
    @EventHandler
    public void onWithdraw1000(InventoryClickEvent e) {
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3Neem € §f1000 §3op.")) {
                Player p = (Player) e.getWhoClicked();
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".Redstone");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.REDSTONE);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f1000 Euro");
                item.setItemMeta(itemm);
                // This gate reads ".Redstone" from the store again, the same key that po came
                // from, so the two agree within this call.
                if (pd.getPlayerData().getInt(p.getUniqueId() + ".Redstone") < 1) {
                    p.sendMessage("§3Je hebt niet genoeg geld om dit bedrag op te nemen.");
                    return;
                }
                // On a full inventory the player only gets the message, and the snapshots pb and
                // po are never written back.
                if (!p.getInventory().addItem(item).isEmpty()) {
                    p.sendMessage("§3Je hebt geen plek in je inventory om dit bedrag op te nemen.");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 1000 §3opgenomen van jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb - 1000);
                pd.getPlayerData().set(p.getUniqueId() + ".Redstone", po - 1);
                pd.savePlayerData();
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Handles the 500 denomination. The coin is an Emerald named "§3€ §f500 Euro", the counter key
     * is ".Emerald", and a successful click writes pb - 500 and po - 1.
     */
    @EventHandler
    public void onWithdraw500(InventoryClickEvent e) {
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            // The space after the amount in "§f500 §3op." keeps this pattern from matching the 50
            // button, and the 50 pattern from matching this one.
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3Neem € §f500 §3op.")) {
                Player p = (Player) e.getWhoClicked();
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".Emerald");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.EMERALD);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f500 Euro");
                item.setItemMeta(itemm);
                // With an Emerald counter of 0, the click ends here even if Banksaldo is large.
                // With a counter of 2, two clicks succeed and the third is refused.
                if (pd.getPlayerData().getInt(p.getUniqueId() + ".Emerald") < 1) {
                    p.sendMessage("§3Je hebt niet genoeg geld om dit bedrag op te nemen.");
                    return;
                }
                if (!p.getInventory().addItem(item).isEmpty()) {
                    p.sendMessage("§3Je hebt geen plek in je inventory om dit bedrag op te nemen.");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 500 §3opgenomen van jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb - 500);
                pd.getPlayerData().set(p.getUniqueId() + ".Emerald", po - 1);
                pd.savePlayerData();
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Handles the 100 denomination. The coin is an Iron Ingot named "§3€ §f100 Euro" and the
     * counter key is ".IronIngot". Example: pb 250 and po 1 are saved as 150 and 0.
     */
    @EventHandler
    public void onWithdraw100(InventoryClickEvent e) {
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3Neem € §f100 §3op.")) {
                Player p = (Player) e.getWhoClicked();
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".IronIngot");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.IRON_INGOT);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f100 Euro");
                item.setItemMeta(itemm);
                if (pd.getPlayerData().getInt(p.getUniqueId() + ".IronIngot") < 1) {
                    p.sendMessage("§3Je hebt niet genoeg geld om dit bedrag op te nemen.");
                    return;
                }
                // addItem may merge the coin into an existing stack of identically named ingots. A
                // non-empty leftover map here means there was neither a free slot nor a matching
                // stack with room.
                if (!p.getInventory().addItem(item).isEmpty()) {
                    p.sendMessage("§3Je hebt geen plek in je inventory om dit bedrag op te nemen.");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 100 §3opgenomen van jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb - 100);
                pd.getPlayerData().set(p.getUniqueId() + ".IronIngot", po - 1);
                pd.savePlayerData();
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Handles the 50 denomination. The coin is a Quartz named "§3€ §f50 Euro", the counter key is
     * ".Quartz", and each click subtracts 50 from Banksaldo and 1 from the counter.
     */
    @EventHandler
    public void onWithdraw50(InventoryClickEvent e) {
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3Neem € §f50 §3op.")) {
                Player p = (Player) e.getWhoClicked();
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".Quartz");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.QUARTZ);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f50 Euro");
                item.setItemMeta(itemm);
                // The counter counts coins of this denomination held by the bank, so it is checked
                // against 1 rather than against the euro amount.
                if (pd.getPlayerData().getInt(p.getUniqueId() + ".Quartz") < 1) {
                    p.sendMessage("§3Je hebt niet genoeg geld om dit bedrag op te nemen.");
                    return;
                }
                if (!p.getInventory().addItem(item).isEmpty()) {
                    p.sendMessage("§3Je hebt geen plek in je inventory om dit bedrag op te nemen.");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 50 §3opgenomen van jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb - 50);
                pd.getPlayerData().set(p.getUniqueId() + ".Quartz", po - 1);
                pd.savePlayerData();
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Handles the 10 denomination. The coin is a Gold Ingot named "§3€ §f10 Euro" and the counter
     * key is ".GoldIngot".
     */
    @EventHandler
    public void onWithdraw10(InventoryClickEvent e) {
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            // "§3Neem € §f10 §3op." is not found inside "§3Neem € §f100 §3op.", because the 10
            // there is followed by 0 rather than a space. A click on the 100 button therefore does
            // not also run this handler.
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3Neem € §f10 §3op.")) {
                Player p = (Player) e.getWhoClicked();
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".GoldIngot");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.GOLD_INGOT);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f10 Euro");
                item.setItemMeta(itemm);
                if (pd.getPlayerData().getInt(p.getUniqueId() + ".GoldIngot") < 1) {
                    p.sendMessage("§3Je hebt niet genoeg geld om dit bedrag op te nemen.");
                    return;
                }
                if (!p.getInventory().addItem(item).isEmpty()) {
                    p.sendMessage("§3Je hebt geen plek in je inventory om dit bedrag op te nemen.");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 10 §3opgenomen van jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb - 10);
                pd.getPlayerData().set(p.getUniqueId() + ".GoldIngot", po - 1);
                pd.savePlayerData();
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Handles the 1 denomination. The coin is a Gold Nugget named "§3€ §f1 Euro" and the counter
     * key is ".GoldNugget". Example: pb 5 and po 5 are saved as 4 and 4.
     */
    @EventHandler
    public void onWithdraw1(InventoryClickEvent e) {
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            // "§f1 §3op." does not occur in the 10, 100 or 1000 button names, since each has a
            // digit rather than a space after the 1. That makes the smallest amount safe to match
            // with contains().
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3Neem € §f1 §3op.")) {
                Player p = (Player) e.getWhoClicked();
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".GoldNugget");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.GOLD_NUGGET);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f1 Euro");
                item.setItemMeta(itemm);
                if (pd.getPlayerData().getInt(p.getUniqueId() + ".GoldNugget") < 1) {
                    p.sendMessage("§3Je hebt niet genoeg geld om dit bedrag op te nemen.");
                    return;
                }
                if (!p.getInventory().addItem(item).isEmpty()) {
                    p.sendMessage("§3Je hebt geen plek in je inventory om dit bedrag op te nemen.");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 1 §3opgenomen van jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb - 1);
                pd.getPlayerData().set(p.getUniqueId() + ".GoldNugget", po - 1);
                pd.savePlayerData();
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Cancels every click in a view whose title starts with "§3Totale waarde: ". This includes
     * empty slots and unnamed items, on which the other handlers return early. As a result no
     * click in that view moves items by itself.
     */
    @EventHandler
    public void Cancel(InventoryClickEvent e) {
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            e.setCancelled(true);
        }
    }

    /**
     * Closes the view when the clicked item's name contains "§cKlik om te sluiten!". It does not
     * cancel the event itself, since Cancel already does that for the same title.
     */
    @EventHandler
    public void onClose(InventoryClickEvent e) {
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ") && e.getCurrentItem().getItemMeta().getDisplayName().contains("§cKlik om te sluiten!")) {
            e.getWhoClicked().closeInventory();
        }
    }

    /**
     * Takes one 2500 coin back when an item named like that coin is clicked while the bank view is
     * open. It needs a matching named Diamond in the player's inventory, then adds 2500 to
     * Banksaldo and 1 to the Diamond counter. Example: Banksaldo 500 and Diamond 0 become 3000 and
     * 1.
     */
    @EventHandler
    public void onDeposit2500(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            // The clicked item is matched by name only, so a coin in either the chest section or
            // the player's own section starts a deposit. The coin removed later is any matching
            // one, not necessarily the clicked stack.
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3€ §f2500 Euro")) {
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int pdia = pd.getPlayerData().getInt(p.getUniqueId() + ".Diamond");
                // Cancelling keeps the clicked coin from being picked up onto the cursor. The
                // removeItem call below takes it out instead.
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                // containsAtLeast and removeItem match stacks by similarity, which includes the
                // display name. A plain Diamond, or one with a different name, therefore does not
                // count as a 2500 coin.
                ItemStack diamond = new ItemStack(Material.DIAMOND);
                ItemMeta diamondm = diamond.getItemMeta();
                diamondm.setDisplayName("§3€ §f2500 Euro");
                diamond.setItemMeta(diamondm);
                // Without at least one matching coin, the player is told there are not enough and
                // the handler stops before any stored value changes.
                if (!p.getInventory().containsAtLeast(diamond, 1)) {
                    p.sendMessage("§3Je hebt niet genoeg van deze blocks!");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 2500 §3gestort in jouw safety deposit box.");
                // The new values come from the snapshots taken at the start: pb + 2500 and pdia +
                // 1.
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + 2500);
                pd.getPlayerData().set(p.getUniqueId() + ".Diamond", pdia + 1);
                pd.savePlayerData();
                // The template stack has amount 1, so exactly one coin is removed even when the
                // player holds a stack of several. The store has already been saved by this point.
                p.getInventory().removeItem( diamond);
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Deposits one 1000 coin, a Redstone named "§3€ §f1000 Euro". On success it adds 1000 to
     * Banksaldo and 1 to ".Redstone". Example: Banksaldo 0 and Redstone 0 become 1000 and 1.
     */
    @EventHandler
    public void onDeposit1000(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3€ §f1000 Euro")) {
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".Redstone");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.REDSTONE);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f1000 Euro");
                item.setItemMeta(itemm);
                // The name set on the template must match the withdrawn coin exactly, or a coin
                // given out by onWithdraw1000 would not be found here.
                if (!p.getInventory().containsAtLeast(item, 1)) {
                    p.sendMessage("§3Je hebt niet genoeg van deze blocks!");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 1000 §3gestort in jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + 1000);
                pd.getPlayerData().set(p.getUniqueId() + ".Redstone", po + 1);
                pd.savePlayerData();
                p.getInventory().removeItem(item);
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Deposits one 500 coin, an Emerald named "§3€ §f500 Euro", adding 500 to Banksaldo and 1 to
     * ".Emerald".
     */
    @EventHandler
    public void onDeposit500(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3€ §f500 Euro")) {
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".Emerald");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.EMERALD);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f500 Euro");
                item.setItemMeta(itemm);
                if (!p.getInventory().containsAtLeast(item, 1)) {
                    p.sendMessage("§3Je hebt niet genoeg van deze blocks!");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 500 §3gestort in jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + 500);
                pd.getPlayerData().set(p.getUniqueId() + ".Emerald", po + 1);
                pd.savePlayerData();
                p.getInventory().removeItem(item);
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Deposits one 100 coin, an Iron Ingot named "§3€ §f100 Euro", adding 100 to Banksaldo and 1
     * to ".IronIngot".
     */
    @EventHandler
    public void onDeposit100(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3€ §f100 Euro")) {
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".IronIngot");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.IRON_INGOT);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f100 Euro");
                item.setItemMeta(itemm);
                if (!p.getInventory().containsAtLeast(item, 1)) {
                    p.sendMessage("§3Je hebt niet genoeg van deze blocks!");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 100 §3gestort in jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + 100);
                pd.getPlayerData().set(p.getUniqueId() + ".IronIngot", po + 1);
                pd.savePlayerData();
                // removeItem runs after savePlayerData, so the stored totals are written first and
                // the coin is taken out afterwards.
                p.getInventory().removeItem(item);
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Deposits one 50 coin, a Quartz named "§3€ §f50 Euro", adding 50 to Banksaldo and 1 to
     * ".Quartz".
     */
    @EventHandler
    public void onDeposit50(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3€ §f50 Euro")) {
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".Quartz");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.QUARTZ);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f50 Euro");
                item.setItemMeta(itemm);
                if (!p.getInventory().containsAtLeast(item, 1)) {
                    p.sendMessage("§3Je hebt niet genoeg van deze blocks!");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 50 §3gestort in jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + 50);
                pd.getPlayerData().set(p.getUniqueId() + ".Quartz", po + 1);
                pd.savePlayerData();
                p.getInventory().removeItem(item);
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Deposits one 10 coin, a Gold Ingot named "§3€ §f10 Euro", adding 10 to Banksaldo and 1 to
     * ".GoldIngot".
     */
    @EventHandler
    public void onDeposit10(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3€ §f10 Euro")) {
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".GoldIngot");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.GOLD_INGOT);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f10 Euro");
                item.setItemMeta(itemm);
                if (!p.getInventory().containsAtLeast(item, 1)) {
                    p.sendMessage("§3Je hebt niet genoeg van deze blocks!");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 10 §3gestort in jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + 10);
                pd.getPlayerData().set(p.getUniqueId() + ".GoldIngot", po + 1);
                pd.savePlayerData();
                p.getInventory().removeItem(item);
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }

    /**
     * Deposits one 1 coin, a Gold Nugget named "§3€ §f1 Euro", adding 1 to Banksaldo and 1 to
     * ".GoldNugget".
     */
    @EventHandler
    public void onDeposit1(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
        if (e.getInventory().getName().startsWith("§3Totale waarde: ")) {
            // "§3€ §f1 Euro" is not contained in "§3€ §f10 Euro", because of the space that
            // follows the 1. Clicking a 10 coin therefore runs only onDeposit10.
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§3€ §f1 Euro")) {
                int pb = pd.getPlayerData().getInt(p.getUniqueId() + ".Banksaldo");
                int po = pd.getPlayerData().getInt(p.getUniqueId() + ".GoldNugget");
                e.setCancelled(true);
                if (e.getCurrentItem() == null) return;
                if (e.getCurrentItem().getType() == Material.AIR) return;
                if (!e.getCurrentItem().hasItemMeta()) return;
                ItemStack item = new ItemStack(Material.GOLD_NUGGET);
                ItemMeta itemm = item.getItemMeta();
                itemm.setDisplayName("§3€ §f1 Euro");
                item.setItemMeta(itemm);
                if (!p.getInventory().containsAtLeast(item, 1)) {
                    p.sendMessage("§3Je hebt niet genoeg van deze blocks!");
                    return;
                }
                p.sendMessage("§3Je hebt §f€ 1 §3gestort in jouw safety deposit box.");
                pd.getPlayerData().set(p.getUniqueId() + ".Banksaldo", pb + 1);
                pd.getPlayerData().set(p.getUniqueId() + ".GoldNugget", po + 1);
                pd.savePlayerData();
                p.getInventory().removeItem(item);
                MinetopiaATM.getScoreboard(p);
                MinetopiaATM.openBank(p);
                MinetopiaATM.changeMoney(p);
            }
        }
    }
}
