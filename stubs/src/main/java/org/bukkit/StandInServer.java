package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stands in for a Bukkit game server, which can't be had here. It loads the plug-in as plugin.yml
 * says, makes the worlds "world" and "world_nether" and one player in "world", who is an op when the
 * argument op is given and holds every other argument as a permission node, and runs each line typed
 * on standard input as that player's command.
 */
public class StandInServer {
	private final Player player;
	private final JavaPlugin plugin;

	public StandInServer(String... args) throws ReflectiveOperationException {
		for (String name : new String[] {"world", "world_nether"}) {
			Bukkit.worlds.put(name, new World(name));
		}
		List<String> nodes = new ArrayList<>(Arrays.asList(args));
		player = new Player(Bukkit.getWorld("world"), nodes.remove("op"), nodes);
		plugin = (JavaPlugin) Class.forName((String) pluginYml().get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	/** Reads plugin.yml from the classpath, as a server reads it from the plug-in's jar. */
	public static Map<String, Object> pluginYml() {
		return new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
	}

	/** Runs a typed line such as "/day world" as the player's command, and gives what it prints. */
	public String run(String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		StringBuilder out = new StringBuilder();
		if (command == null) {
			out.append("Unknown command: ").append(words[0]).append('\n');
		} else {
			command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		for (String message : player.getMessages()) {
			out.append(message).append('\n');
		}
		player.getMessages().clear();
		for (World world : Bukkit.worlds.values()) {
			out.append(String.format("%s: time %d, storm %b, thunder %b%n", world.getName(), world.getTime(), world.hasStorm(),
					world.isThundering()));
		}
		return out.toString();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			System.out.print(server.run(line));
		}
	}
}
