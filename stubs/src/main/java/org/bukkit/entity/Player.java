// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender{

	boolean hasPermission(String name);

	Location getLocation();

	ItemStack getItemInHand();
}
