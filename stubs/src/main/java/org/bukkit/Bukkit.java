package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for the Bukkit API's Bukkit, which can't be had here: it finds the loaded worlds by name.
 */
public final class Bukkit {
	/** The loaded worlds, by name, which the stand-in server fills. */
	static final Map<String, World> worlds = new LinkedHashMap<>();

	private Bukkit() {
	}

	/** The loaded world of that name, or null where no world has it. */
	public static World getWorld(String name) {
		return worlds.get(name);
	}
}
