package fr.privivan.dayornight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.StandInServer;
import org.bukkit.World;
import org.junit.Test;

/**
 * Runs the five commands as a player of the stand-in server, which loads the plug-in as plugin.yml says.
 */
public class DayOrNightTest {
	private static final String UNCHANGED = "0 false false 0";
	/** Each command, with what it makes of a new world's time, storm, thunder and weather duration. */
	private static final String[][] JOBS = {{"day", "1000 false false 0"}, {"night", "14500 false false 0"},
			{"rain", "0 true false 1000000"}, {"storm", "0 true true 1000000"}, {"sun", "0 false false 1000000"}};

	private static String state(String name) {
		World world = Bukkit.getWorld(name);
		return world.getTime() + " " + world.hasStorm() + " " + world.isThundering() + " " + world.getWeatherDuration();
	}

	@Test
	public void daySetsMorningInTheSendersWorld() throws Exception {
		String out = new StandInServer("op").run("/day");
		assertEquals("1000 false false 0", state("world"));
		assertTrue(out.contains("You have just set the day in your world !"));
	}

	@Test
	public void nightSetsNightInTheSendersWorld() throws Exception {
		String out = new StandInServer("op").run("/night");
		assertEquals("14500 false false 0", state("world"));
		assertTrue(out.contains("You have just set the night in your world !"));
	}

	@Test
	public void rainTurnsAThunderstormIntoRain() throws Exception {
		StandInServer server = new StandInServer("op");
		Bukkit.getWorld("world").setThundering(true);
		String out = server.run("/rain");
		assertEquals("0 true false 1000000", state("world"));
		assertTrue(out.contains("Weather set to Rainy in Your World !"));
	}

	@Test
	public void stormStartsRainAndThunder() throws Exception {
		String out = new StandInServer("op").run("/storm");
		assertEquals("0 true true 1000000", state("world"));
		assertTrue(out.contains("Weather set to Stormy in Your World !"));
	}

	@Test
	public void sunClearsRainAndThunder() throws Exception {
		StandInServer server = new StandInServer("op");
		Bukkit.getWorld("world").setStorm(true);
		Bukkit.getWorld("world").setThundering(true);
		String out = server.run("/sun");
		assertEquals("0 false false 1000000", state("world"));
		assertTrue(out.contains("Weather set to Sunny in Your World !"));
	}

	@Test
	public void aNamedWorldChangesAndTheSendersDoesNot() throws Exception {
		for (String[] job : JOBS) {
			String out = new StandInServer("op").run("/" + job[0] + " world_nether");
			assertEquals(job[0], job[1], state("world_nether"));
			assertEquals(job[0], UNCHANGED, state("world"));
			assertTrue(job[0], out.contains(ChatColor.RED + "world_nether\n"));
		}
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
			String[] otherNodes = Arrays.stream(JOBS).filter(other -> other != job).map(other -> "dayornight." + other[0])
					.toArray(String[]::new);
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
			assertTrue(job[0], out.contains("/" + job[0] + " [world]"));
		}
	}
}
