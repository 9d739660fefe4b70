/*
 * Starts rain without thunder for the rain command, in the world of the player running it or in a
 * world named by one argument. The weather is held for 1000000 ticks so it does not soon switch
 * back. Senders need the dayornight.rain permission or operator status, and any other path returns
 * false.
 */
package fr.privivan.dayornight;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Rain implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("rain")) {
			if ((sender.hasPermission("dayornight.rain")) || (sender.isOp())) {
				// No argument: change the weather in the sender's own world.
				if (args.length == 0) {
					if (sender instanceof Player) {
						final Player player = (Player) sender;
						// Thunder is cleared first, so a world that is already thundering turns
						// into plain rain.
						player.getWorld().setThundering(false);
						player.getWorld().setStorm(true);
						// At 20 ticks a second, 1000000 ticks is about 13.9 hours.
						player.getWorld().setWeatherDuration(1000000);
						player.sendMessage(ChatColor.DARK_RED + "[DayOrNight]" + " " + ChatColor.GREEN + "Weather set to Rainy in Your World !");
						return true;
					}
				}

				// The two length checks exclude each other, so a console call with no argument
				// skips this block and returns false.
				if (args.length == 1) {
					final World world = Bukkit.getWorld(args[0]);
					if (world != null) {
						world.setThundering(false);
						world.setStorm(true);
						world.setWeatherDuration(1000000);
						sender.sendMessage(ChatColor.DARK_RED + "[DayOrNight]" + " " + ChatColor.GREEN + "Weather set to rainy in the world : "
								+ " " + ChatColor.RED + world.getName());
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
