package org.bukkit;

/**
 * Stands in for the Bukkit API's World, which can't be had here: a world's name, time and weather.
 */
public class World {
	private final String name;
	private long time;
	private boolean storm;
	private boolean thundering;
	private int weatherDuration;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public int getWeatherDuration() {
		return weatherDuration;
	}

	public void setWeatherDuration(int weatherDuration) {
		this.weatherDuration = weatherDuration;
	}
}
