// Stand-in for the Bukkit 1.12 API, not the real thing.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean isOp();
}
