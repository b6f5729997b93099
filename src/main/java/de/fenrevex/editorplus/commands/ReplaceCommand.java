/*
 * Handles /replace with one or two comma-separated block lists, each entry written as ID or
 * ID:SubID, where a bare ID gets sub ID 0. After the permission, corner and same-world checks, a
 * single list goes to the three-list-argument replaceBlocks. With two lists, the first (r_items)
 * and then the second go to the four-argument overload. Any other argument count does nothing and
 * sends no message.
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

public class ReplaceCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("editorplus.replace") || p.hasPermission("editorplus.*")){
				if(PluginUtils.loc1.containsKey(p) && PluginUtils.loc2.containsKey(p)){
					if(PluginUtils.loc1.get(p).getWorld() == PluginUtils.loc2.get(p).getWorld()){
						if(args.length == 1){
							List<ItemObject> items = new ArrayList<>();
							String[] items_split = args[0].split(",");
							for(String item : items_split){
								if(item.contains(":")){
									// Non-numeric parts throw NumberFormatException from
									// Integer.valueOf; extra colon parts beyond the second are
									// ignored.
									int id = Integer.valueOf(item.split(":")[0]);
									int subid = Integer.valueOf(item.split(":")[1]);
									
									items.add(new ItemObject(id, subid));
								}else{
									int id = Integer.valueOf(item);
									
									items.add(new ItemObject(id, 0));
								}
							}
							EditUtils.replaceBlocks(p, items, PluginUtils.loc1.get(p), PluginUtils.loc2.get(p));
						}else if(args.length == 2){
							List<ItemObject> r_items = new ArrayList<>();
							String[] r_items_split = args[0].split(",");
							for(String item : r_items_split){
								if(item.contains(":")){
									int id = Integer.valueOf(item.split(":")[0]);
									int subid = Integer.valueOf(item.split(":")[1]);
									
									r_items.add(new ItemObject(id, subid));
								}else{
									int id = Integer.valueOf(item);
									
									r_items.add(new ItemObject(id, 0));
								}
							}
							// Parsed with the same rules as r_items, but from args[1].
							List<ItemObject> items = new ArrayList<>();
							String[] items_split = args[1].split(",");
							for(String item : items_split){
								if(item.contains(":")){
									int id = Integer.valueOf(item.split(":")[0]);
									int subid = Integer.valueOf(item.split(":")[1]);
									
									items.add(new ItemObject(id, subid));
								}else{
									int id = Integer.valueOf(item);
									
									items.add(new ItemObject(id, 0));
								}
							}
							// The order matters: r_items comes before items, matching the help
							// text's ReplaceID list followed by the ID list.
							EditUtils.replaceBlocks(p, r_items, items, PluginUtils.loc1.get(p), PluginUtils.loc2.get(p));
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
