/*
 * Builds each chat line from a template in the settings data and fills in the sender's stored
 * level, prefix and rank from the player data, plus the sender's name. Operators get the
 * OpPlayerFormat template and everyone else gets PlayerFormat, and the rendered template is put in
 * front of the escaped message.
 */
package nl.DraviVio.MinetopiaATM.Event;

import nl.DraviVio.MinetopiaATM.Data.PlayerData;
import nl.DraviVio.MinetopiaATM.Data.SettingsData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvent implements Listener {
	
	public static PlayerData pd = PlayerData.getInstance();
	public static SettingsData sd = SettingsData.getInstance();
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// The message becomes part of a format string, so '%' must be escaped
		e.setFormat(getPlayerChat(p) + " " + e.getMessage().replace("%", "%%"));
		// For operators the format set just above is overwritten, so only one template ever
		// applies.
		if(p.isOp()) {
			e.setFormat(getOpPlayerChat(p) + " " + e.getMessage().replace("%", "%%"));
		}
	}

	/**
	 * Turns every '&' into the section sign used for colour codes, then substitutes each
	 * placeholder with values stored under "<uuid>.Level", ".Prefix" and ".Rank". For example,
	 * "&7[%level%]" with a stored level of 3 becomes "§7[3]", and a missing level reads as 0.
	 */
	public static String getOpPlayerChat(Player p) {
		String OpPlayerChat = sd.getSettingsData().getString("OpPlayerFormat");
        OpPlayerChat = OpPlayerChat.replaceAll("&", "§");
        OpPlayerChat = OpPlayerChat.replaceAll("%level%", "" + pd.getPlayerData().getInt(p.getUniqueId() + ".Level"));
        OpPlayerChat = OpPlayerChat.replaceAll("%prefix%", pd.getPlayerData().getString(p.getUniqueId() + ".Prefix"));
        OpPlayerChat = OpPlayerChat.replaceAll("%rank%", pd.getPlayerData().getString(p.getUniqueId() + ".Rank"));
        OpPlayerChat = OpPlayerChat.replaceAll("%player%", p.getName());
        return OpPlayerChat;
	}
	/**
	 * Same steps as getOpPlayerChat, but starting from the PlayerFormat setting.
	 */
	public static String getPlayerChat(Player p) {
		String PlayerChat = sd.getSettingsData().getString("PlayerFormat");
		PlayerChat = PlayerChat.replaceAll("&", "§");
		PlayerChat = PlayerChat.replaceAll("%level%", "" + pd.getPlayerData().getInt(p.getUniqueId() + ".Level"));
		PlayerChat = PlayerChat.replaceAll("%prefix%", pd.getPlayerData().getString(p.getUniqueId() + ".Prefix"));
		PlayerChat = PlayerChat.replaceAll("%rank%", pd.getPlayerData().getString(p.getUniqueId() + ".Rank"));
		PlayerChat = PlayerChat.replaceAll("%player%", p.getName());
		return PlayerChat;
	}
}
