package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Stands in for the Bukkit API's Player, which can't be had here: a sender standing in one world,
 * with the permission nodes it was given, whether it is an op, and the messages it was sent.
 */
public class Player implements CommandSender {
	private final World world;
	private final boolean op;
	private final Collection<String> permissions;
	private final List<String> messages = new ArrayList<>();

	public Player(World world, boolean op, Collection<String> permissions) {
		this.world = world;
		this.op = op;
		this.permissions = permissions;
	}

	public World getWorld() {
		return world;
	}

	@Override
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	/** The messages sent to this player, oldest first. */
	public List<String> getMessages() {
		return messages;
	}
}
