/*
 * Starts a thunderstorm for the storm command, in the world of the player running it or in a world
 * named by one argument, and holds it for 1000000 ticks. Senders need the dayornight.storm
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

public class Storm implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("storm")) {
		 if ((sender.hasPermission("dayornight.storm"))|| (sender.isOp())) {

			if (args.length == 0) {
				if (sender instanceof Player) {
					final Player player = (Player) sender;
					// Both flags are set so that the world gets rain and thunder together.
					player.getWorld().setThundering(true);
					player.getWorld().setStorm(true);
					player.getWorld().setWeatherDuration(1000000);
					player.sendMessage(ChatColor.DARK_RED + "[DayOrNight]" + " " + ChatColor.GREEN + "Weather set to Stormy in Your World !");
					return true;
				}
			}

			// Two or more arguments match neither branch and end in return false, which Bukkit
			// answers with the command's usage text.
			if (args.length == 1) {
				final World world = Bukkit.getWorld(args[0]);
				if (world != null) {
					world.setThundering(true);
					world.setStorm(true);
					world.setWeatherDuration(1000000);
					sender.sendMessage(ChatColor.DARK_RED + "[DayOrNight]" + " " + ChatColor.GREEN + "Weather set to Stormy in the world : "
							+ " " + ChatColor.RED + world.getName());
					return true;
				} else {
					sender.sendMessage(ChatColor.DARK_RED + "[DayOrNight]" + " " + ChatColor.RED + "Error the world \"" + ChatColor.DARK_RED
							+ args[0] + ChatColor.RED + "\"does not exist !");
				}
			}
		}
		}
		return false;
	}
}
