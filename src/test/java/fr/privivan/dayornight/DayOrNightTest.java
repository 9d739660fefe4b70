/*
 * Tests the five time and weather commands end to end: each case builds a StandInServer, which
 * loads the plug-in from plugin.yml, runs a typed line, then checks the worlds through state() and
 * the printed text. Every StandInServer constructor puts new worlds into the static map that
 * Bukkit.getWorld reads, so building one resets each world to UNCHANGED, and state() always reads
 * the latest server's worlds. That shared map is why each loop pass builds a new server before
 * running its command.
 */
package fr.privivan.dayornight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.StandInServer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.junit.Test;

/**
 * Runs the five commands as a player of the stand-in server, which loads the plug-in as plugin.yml says.
 */
public class DayOrNightTest {
	/**
	 * A new world's state in state()'s order: time 0, no storm, no thunder, weather duration 0.
	 */
	private static final String UNCHANGED = "0 false false 0";
	/** Each command, with what it makes of a new world's time, storm, thunder and weather duration. */
	private static final String[][] JOBS = {{"day", "1000 false false 0"}, {"night", "14500 false false 0"},
			{"rain", "0 true false 1000000"}, {"storm", "0 true true 1000000"}, {"sun", "0 false false 1000000"}};

	/** A sender that isn't a player, as the server's console is: an op that keeps what it is told. */
	private static class Console implements CommandSender {
		private final StringBuilder told = new StringBuilder();

		/**
		 * Grants no node, so a command can reach this sender only through isOp.
		 */
		@Override
		public boolean hasPermission(String name) {
			return false;
		}

		@Override
		public boolean isOp() {
			return true;
		}

		@Override
		public void sendMessage(String message) {
			told.append(message).append('\n');
		}
	}

	private static String state(String name) {
		World world = Bukkit.getWorld(name);
		// Same layout as the strings in JOBS, so one assertEquals compares all four values at
		// once.
		return world.getTime() + " " + world.hasStorm() + " " + world.isThundering() + " " + world.getWeatherDuration();
	}

	@Test
	public void daySetsMorningInTheSendersWorld() throws Exception {
		String out = new StandInServer("op").run("/day");
		assertEquals("1000 false false 0", state("world"));
		assertTrue(out.contains("You have just set the day in your world !"));
		// No usage line means the executor returned true, since PluginCommand.execute sends the
		// usage only when it gets false.
		assertFalse(out.contains("/day [world]"));
	}

	@Test
	public void nightSetsNightInTheSendersWorld() throws Exception {
		String out = new StandInServer("op").run("/night");
		assertEquals("14500 false false 0", state("world"));
		assertTrue(out.contains("You have just set the night in your world !"));
		assertFalse(out.contains("/night [world]"));
	}

	@Test
	public void rainTurnsAThunderstormIntoRain() throws Exception {
		StandInServer server = new StandInServer("op");
		// Set after the constructor, which would otherwise replace this world with a fresh one.
		Bukkit.getWorld("world").setThundering(true);
		String out = server.run("/rain");
		assertEquals("0 true false 1000000", state("world"));
		assertTrue(out.contains("Weather set to Rainy in Your World !"));
		assertFalse(out.contains("/rain [world]"));
	}

	@Test
	public void stormStartsRainAndThunder() throws Exception {
		String out = new StandInServer("op").run("/storm");
		assertEquals("0 true true 1000000", state("world"));
		assertTrue(out.contains("Weather set to Stormy in Your World !"));
		assertFalse(out.contains("/storm [world]"));
	}

	@Test
	public void sunClearsRainAndThunder() throws Exception {
		StandInServer server = new StandInServer("op");
		Bukkit.getWorld("world").setStorm(true);
		Bukkit.getWorld("world").setThundering(true);
		String out = server.run("/sun");
		assertEquals("0 false false 1000000", state("world"));
		assertTrue(out.contains("Weather set to Sunny in Your World !"));
		assertFalse(out.contains("/sun [world]"));
	}

	@Test
	public void anUnknownWorldGetsTheErrorAndChangesNothing() throws Exception {
		for (String[] job : JOBS) {
			String out = new StandInServer("op").run("/" + job[0] + " nowhere");
			assertEquals(job[0], UNCHANGED, state("world"));
			assertEquals(job[0], UNCHANGED, state("world_nether"));
			assertTrue(job[0], out.contains("Error the world \"" + ChatColor.DARK_RED + "nowhere"));
		}
	}

	@Test
	public void onlyTheCommandsOwnNodeLetsANonOpThrough() throws Exception {
		for (String[] job : JOBS) {
			// Every node but this command's own; the reference test other != job works because job
			// is itself an element of JOBS.
			String[] otherNodes = Arrays.stream(JOBS).filter(other -> other != job).map(other -> "dayornight." + other[0])
					.toArray(String[]::new);
			// A non-op holding the four other nodes must leave the world untouched, and the next
			// server resets the worlds before the run with the command's own node.
			new StandInServer(otherNodes).run("/" + job[0]);
			assertEquals(job[0], UNCHANGED, state("world"));
			new StandInServer("dayornight." + job[0]).run("/" + job[0]);
			assertEquals(job[0], job[1], state("world"));
		}
	}

	@Test
	public void twoArgumentsChangeNothingAndGetTheUsage() throws Exception {
		for (String[] job : JOBS) {
			String out = new StandInServer("op").run("/" + job[0] + " world world_nether");
			assertEquals(job[0], UNCHANGED, state("world"));
			assertEquals(job[0], UNCHANGED, state("world_nether"));
			// PluginCommand.execute puts the label in place of <command> in the declared usage, so
			// "/rain" is expected before " [world]".
			assertTrue(job[0], out.contains("/" + job[0] + " [world]"));
		}
	}

	@Test
	public void theConsoleChangesANamedWorldAndGetsTheUsageWithoutOne() throws Exception {
		for (String[] job : JOBS) {
			// Built only to reset both worlds; its own plug-in and player go unused.
			new StandInServer();
			DayOrNight plugin = new DayOrNight();
			// Must come before execute, which calls the executor that onEnable sets.
			plugin.onEnable();
			Console console = new Console();
			plugin.getCommand(job[0]).execute(console, job[0], new String[] {"world_nether"});
			plugin.getCommand(job[0]).execute(console, job[0], new String[0]);
			assertEquals(job[0], job[1], state("world_nether"));
			assertEquals(job[0], UNCHANGED, state("world"));
			// The named-world run's message ends in RED and the world's name, and the run with no
			// argument adds just the usage line.
			assertTrue(job[0], console.told.toString().endsWith(ChatColor.RED + "world_nether\n/" + job[0] + " [world]\n"));
		}
	}
}
