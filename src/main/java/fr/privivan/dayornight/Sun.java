/*
 * Clears rain and thunder for the sun command, in the world of the player running it or in a world
 * named by one argument, and keeps clear skies for 1000000 ticks. Senders need the dayornight.sun
 * permission or operator status, and any other path returns false.
 */
package fr.privivan.dayornight;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sun implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("sun")) {
			if ((sender.hasPermission("dayornight.sun")) || (sender.isOp())) {

			if (args.length == 0) {
				if (sender instanceof Player) {
					final Player player = (Player) sender;
					player.getWorld().setThundering(false);
					player.getWorld().setStorm(false);
					// Without a long duration the server could soon roll new weather; 1000000
					// ticks is about 13.9 hours at 20 ticks a second.
					player.getWorld().setWeatherDuration(1000000);
					player.sendMessage(ChatColor.DARK_RED  + "[DayOrNight]" + " " + ChatColor.GREEN + "Weather set to Sunny in Your World !");
					return true;
				}
			}

			if (args.length == 1) {
				final World world = Bukkit.getWorld(args[0]);
				if (world != null) {
					world.setThundering(false);
					world.setStorm(false);
					world.setWeatherDuration(1000000);
					sender.sendMessage(ChatColor.DARK_RED  + "[DayOrNight]" + " " + ChatColor.GREEN + "Weather set to Sunny in the world : "
							+ " " + ChatColor.RED + world.getName());
					return true;
				} else {
					// The name is shown as typed, since no world object exists to take it from.
					sender.sendMessage(ChatColor.DARK_RED  + "[DayOrNight]" + " " + ChatColor.RED + "Error the world \"" + ChatColor.DARK_RED
							+ args[0] + ChatColor.RED + "\"does not exist !");
				}
			}
		}
		}
		return false;
	}
}
