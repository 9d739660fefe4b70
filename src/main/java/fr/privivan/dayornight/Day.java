/*
 * Sets the time to 1000 ticks for the day command, in the world of the player running it or in a
 * world named by one argument. Senders need the dayornight.day permission or operator status, and
 * any other path returns false.
 */
package fr.privivan.dayornight;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Day implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("day")) {
			// Operators pass this check even without the permission node.
			if ((sender.hasPermission("dayornight.day")) || (sender.isOp())) {
				if (args.length == 0) {
					// The console has no world of its own, so with no argument it falls through to
					// return false.
					if (sender instanceof Player) {
						Player player = (Player) sender;

						// In a 24000-tick day, 1000 lands early in the morning.
						player.getWorld().setTime(1000);
						player.sendMessage(ChatColor.DARK_RED  + "[DayOrNight]" + " " + ChatColor.GREEN + "You have just set the day in your world !");
						return true;
					}
				} else if (args.length == 1) {
					final World world = Bukkit.getWorld(args[0]);
					if (world != null) {
						world.setTime(1000);
						sender.sendMessage(ChatColor.DARK_RED + "[DayOrNight]" + " " + ChatColor.GREEN + "It be daylight in the world :" + " "
								+ ChatColor.RED + world.getName());
						return true;
					} else {
						sender.sendMessage(ChatColor.DARK_RED + "[DayOrNight]" + " " + ChatColor.RED + "Error the world \""
								+ ChatColor.DARK_RED + args[0] + ChatColor.RED + "\"does not exist !");
					}
				}
			}
		}
		return false;
	}
}
