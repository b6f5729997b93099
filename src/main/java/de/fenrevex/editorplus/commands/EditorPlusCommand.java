/*
 * Handles /editorplus for players only. With no arguments it points the player to the help
 * subcommand, with "help" it prints a fixed list of commands, and any other first argument gets
 * the unknown-command message. Both help paths need editorplus.help or the wildcard editorplus.*.
 * Non-player senders get no reply.
 */
package de.fenrevex.editorplus.commands;

import de.fenrevex.editorplus.config.MessagesConfig;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EditorPlusCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(args.length == 0){
				if(p.hasPermission("editorplus.help") || p.hasPermission("editorplus.*")){
					p.sendMessage(MessagesConfig.prefix + "§7Please enter §c/editorplus help §7for help!");
				}else{
					p.sendMessage(MessagesConfig.prefix + MessagesConfig.no_permission);
				}
			}else if(args.length >= 1){
				if(args[0].equalsIgnoreCase("help")){
					if(p.hasPermission("editorplus.help") || p.hasPermission("editorplus.*")){
						p.sendMessage("§7» §6EditorPlus §7«");
						p.sendMessage("§e/editorplus §7- §6Shows infos for help");
						p.sendMessage("§e/editorplus help §7- §6Shows all Command's");
						p.sendMessage("§e/set <ID:SubID,ID:SubID,...> §7- §6Set Blocks between two locations");
						p.sendMessage("§e/overlay <ID:SubID,ID:SubID,...> §7- §6Overlays blocks between two locations");
						p.sendMessage("§e/replace <ReplaceID:SubID,ReplaceID:SubID,...> <ID:SubID,ID:SubID,...> §7- §6Replace's blocks between two locations");
						p.sendMessage("§e/undo §7- §6Undo last change that had been made");
						p.sendMessage("§e/redo §7- §6Redo last undo that had been made");
						p.sendMessage("§e/pos1 §7- §6Set Position-1");
						p.sendMessage("§e/pos2 §7- §6Set Position-2");
						p.sendMessage("§7» §6EditorPlus §7«");
					}else{
						p.sendMessage(MessagesConfig.prefix + MessagesConfig.no_permission);
					}
				}else{
					// Sent without any permission check, unlike both help branches.
					p.sendMessage(MessagesConfig.prefix + MessagesConfig.unknown_command);
				}
			}
		}
		
		// Returning true on every path stops Bukkit from printing the command's usage text.
		return true;
	}

}
