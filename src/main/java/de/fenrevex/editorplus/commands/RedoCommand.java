/*
 * Handles /redo. A permitted player's RedoObject is looked up in PluginUtils.redos, and doRedo
 * runs only when isRedoPossible returns true. A missing entry and an entry with nothing to redo
 * both produce the same nothing-left message.
 */
package de.fenrevex.editorplus.commands;

import de.fenrevex.editorplus.config.MessagesConfig;
import de.fenrevex.editorplus.objects.RedoObject;
import de.fenrevex.editorplus.utils.PluginUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RedoCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("editorplus.redo") || p.hasPermission("editorplus.*")){
				if(PluginUtils.redos.containsKey(p)){
					RedoObject redo = PluginUtils.redos.get(p);
					if(redo.isRedoPossible()){
						// No message is sent from here after a redo runs.
						redo.doRedo();
					}else{
						p.sendMessage(MessagesConfig.prefix + MessagesConfig.nothing_left_to_redo);
					}
				}else{
					p.sendMessage(MessagesConfig.prefix + MessagesConfig.nothing_left_to_redo);
				}
			}else{
				p.sendMessage(MessagesConfig.prefix + MessagesConfig.no_permission);
			}
		}
		
		return true;
	}

}
