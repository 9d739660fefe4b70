package org.bukkit.command;

/**
 * Stands in for the Bukkit API's Command, which can't be had here: a command by its name.
 */
public abstract class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
