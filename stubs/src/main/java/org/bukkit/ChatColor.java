package org.bukkit;

/**
 * Stands in for the Bukkit API's ChatColor, which can't be had here: each colour turns into its
 * formatting code when put into a message.
 */
public enum ChatColor {
	DARK_RED('4'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
