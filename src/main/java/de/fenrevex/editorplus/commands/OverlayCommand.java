/*
 * Handles /overlay for players. It checks permission, then that both selection corners exist for
 * this player and lie in the same world, then parses one comma-separated list of ID or ID:SubID
 * entries into ItemObjects. The list and both corners go to EditUtils.overlayBlocks.
 */
package de.fenrevex.editorplus.commands;

import de.fenrevex.editorplus.config.MessagesConfig;
import de.fenrevex.editorplus.objects.ItemObject;
import de.fenrevex.editorplus.utils.EditUtils;
import de.fenrevex.editorplus.utils.PluginUtils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OverlayCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("editorplus.overlay") || p.hasPermission("editorplus.*")){
				if(PluginUtils.loc1.containsKey(p) && PluginUtils.loc2.containsKey(p)){
					// Worlds are compared by reference, not with equals.
					if(PluginUtils.loc1.get(p).getWorld() == PluginUtils.loc2.get(p).getWorld()){
						if(args.length == 1){
							List<ItemObject> items = new ArrayList<>();
							// For "1:2,3" the loop yields ItemObject(1,2) and ItemObject(3,0).
							String[] items_split = args[0].split(",");
							for(String item : items_split){
								if(item.contains(":")){
									// A non-numeric part makes Integer.valueOf throw
									// NumberFormatException out of onCommand; for "1:2:3" only the
									// first two parts are read.
									int id = Integer.valueOf(item.split(":")[0]);
									int subid = Integer.valueOf(item.split(":")[1]);
									
									items.add(new ItemObject(id, subid));
								}else{
									int id = Integer.valueOf(item);
									
									// An entry without a colon gets sub ID 0.
									items.add(new ItemObject(id, 0));
								}
							}
							EditUtils.overlayBlocks(p, items, PluginUtils.loc1.get(p), PluginUtils.loc2.get(p));
						}else{
							p.sendMessage(MessagesConfig.prefix + "§7Please enter §c/overlay <ID:SubID,ID:SubID>§7!");
						}
					}else{
						p.sendMessage(MessagesConfig.prefix + MessagesConfig.different_worlds);
					}
				}else{
					p.sendMessage(MessagesConfig.prefix + MessagesConfig.set_positions_first);
				}
			}else{
				p.sendMessage(MessagesConfig.prefix + MessagesConfig.no_permission);
			}
		}
		
		return true;
	}

}
