package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.StandInServer;
import org.bukkit.command.PluginCommand;

/**
 * Stands in for the Bukkit API's JavaPlugin, which can't be had here: a plug-in's main class, which
 * gets the commands that its plugin.yml declares.
 */
public abstract class JavaPlugin {
	private final Map<String, PluginCommand> commands = new HashMap<>();

	@SuppressWarnings("unchecked")
	protected JavaPlugin() {
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) StandInServer.pluginYml().get("commands");
		declared.forEach((name, entry) -> commands.put(name, new PluginCommand(name, entry.get("usage"))));
	}

	public void onEnable() {
	}

	/** The command that plugin.yml declares under that name, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
