package org.bukkit.command;

/**
 * Stands in for the Bukkit API's CommandExecutor, which can't be had here: runs a command that a
 * sender typed, and returns false to have the usage shown.
 */
public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
