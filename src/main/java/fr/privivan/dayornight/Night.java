/*
 * Sets the time to 14500 ticks for the night command, in the world of the player running it or in
 * a world named by one argument. Senders need the dayornight.night permission or operator status.
 * Any other path returns false, including a console call with no argument.
 */
package fr.privivan.dayornight;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Night implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("night")) {
			if ((sender.hasPermission("dayornight.night"))|| (sender.isOp())) {
				if (args.length == 0) {
					if (sender instanceof Player) {
						Player player = (Player) sender;

						// Out of a 24000-tick day, 14500 falls after sunset.
						player.getWorld().setTime(14500);
						player.sendMessage(ChatColor.DARK_RED  + "[DayOrNight]" + " " + ChatColor.GREEN + "You have just set the night in your world !");
						return true;
					}
				} else if (args.length == 1) {
					final World world = Bukkit.getWorld(args[0]);
						if (world != null) {
							world.setTime(14500);
							sender.sendMessage(ChatColor.DARK_RED  + "[DayOrNight]" + " " + ChatColor.GREEN + "It be night in the world :" + " "
									+ ChatColor.RED + world.getName());
							return true;
						} else {
							// An unknown world name gets this message, yet the method still
							// returns false below.
							sender.sendMessage(ChatColor.DARK_RED + "[DayOrNight]" + " " + ChatColor.RED + "Error the world \""
									+ ChatColor.DARK_RED + args[0] + ChatColor.RED + "\"does not exist !");
						}
				}
			}
		}
		return false;
	}
}
