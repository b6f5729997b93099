/*
 * Handles /pos2: a player with editorplus.locations or editorplus.* has their current location
 * stored as corner 2 in PluginUtils.loc2, replacing any earlier one.
 */
package de.fenrevex.editorplus.commands;

import de.fenrevex.editorplus.config.MessagesConfig;
import de.fenrevex.editorplus.utils.PluginUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Position2Command implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("editorplus.locations") || p.hasPermission("editorplus.*")){
				// Keyed by the Player object; set, overlay and replace read this entry together
				// with loc1.
				PluginUtils.loc2.put(p, p.getLocation());
				p.sendMessage(MessagesConfig.prefix + MessagesConfig.position_2_set);
			}else{
				p.sendMessage(MessagesConfig.prefix + MessagesConfig.no_permission);
			}
		}
		
		return true;
	}

}
