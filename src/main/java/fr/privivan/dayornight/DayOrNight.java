package fr.privivan.dayornight;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, which plugin.yml names: it hands each command to its executor.
 */
public class DayOrNight extends JavaPlugin {
	@Override
	public void onEnable() {
		getCommand("day").setExecutor(new Day());
		getCommand("night").setExecutor(new Night());
		getCommand("rain").setExecutor(new Rain());
		getCommand("storm").setExecutor(new Storm());
		getCommand("sun").setExecutor(new Sun());
	}
}
