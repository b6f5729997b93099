/*
 * Handles /set. Once permission, both corners and a shared world (compared by reference) are
 * confirmed, the single argument is split on commas into ItemObjects and passed with both corners
 * to EditUtils.setBlocks. Unlike /overlay, a wrong argument count gets no reply.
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

public class SetCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("editorplus.set") || p.hasPermission("editorplus.*")){
				if(PluginUtils.loc1.containsKey(p) && PluginUtils.loc2.containsKey(p)){
					if(PluginUtils.loc1.get(p).getWorld() == PluginUtils.loc2.get(p).getWorld()){
						// Example: "5,35:14" yields ItemObject(5,0) and ItemObject(35,14).
						if(args.length == 1){
							List<ItemObject> items = new ArrayList<>();
							String[] items_split = args[0].split(",");
							for(String item : items_split){
								if(item.contains(":")){
									// A non-numeric part makes Integer.valueOf throw
									// NumberFormatException; only the first two colon-separated
									// parts are read.
									int id = Integer.valueOf(item.split(":")[0]);
									int subid = Integer.valueOf(item.split(":")[1]);
									
									items.add(new ItemObject(id, subid));
								}else{
									int id = Integer.valueOf(item);
									
									items.add(new ItemObject(id, 0));
								}
							}
							EditUtils.setBlocks(p, items, PluginUtils.loc1.get(p), PluginUtils.loc2.get(p));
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
