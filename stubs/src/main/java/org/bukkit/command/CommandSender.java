package org.bukkit.command;

/**
 * Stands in for the Bukkit API's CommandSender, which can't be had here: who typed a command.
 */
public interface CommandSender {
	boolean hasPermission(String name);

	boolean isOp();

	void sendMessage(String message);
}
