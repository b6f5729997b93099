/*
 * Handles /undo. A permitted player's UndoObject is looked up in PluginUtils.undos, and doUndo
 * runs only when isUndoPossible returns true. A missing entry and an entry with nothing to undo
 * both produce the same nothing-left message.
 */
package de.fenrevex.editorplus.commands;

import de.fenrevex.editorplus.config.MessagesConfig;
import de.fenrevex.editorplus.objects.UndoObject;
import de.fenrevex.editorplus.utils.PluginUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UndoCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("editorplus.undo") || p.hasPermission("editorplus.*")){
				if(PluginUtils.undos.containsKey(p)){
					UndoObject undo = PluginUtils.undos.get(p);
					if(undo.isUndoPossible()){
						// No message is sent from here after an undo runs.
						undo.doUndo();
					}else{
						p.sendMessage(MessagesConfig.prefix + MessagesConfig.nothing_left_to_undo);
					}
				}else{
					p.sendMessage(MessagesConfig.prefix + MessagesConfig.nothing_left_to_undo);
				}
			}else{
				p.sendMessage(MessagesConfig.prefix + MessagesConfig.no_permission);
			}
		}
		
		return true;
	}

}
