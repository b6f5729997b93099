/*
 * Lets a player with the editorplus.locations or editorplus.* permission mark the two corners of a
 * selection by clicking blocks with the configured edit item. A left click stores position 1 and a
 * right click stores position 2, in the per-player maps in PluginUtils that the edit commands
 * read.
 */
package de.fenrevex.editorplus.listener;

import de.fenrevex.editorplus.config.MainConfig;
import de.fenrevex.editorplus.config.MessagesConfig;
import de.fenrevex.editorplus.utils.PluginUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractListener implements Listener {

	@EventHandler
	public void on(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The held item must match both the configured type id and the configured data value.
		// Clicks that hit no block fall through both branches.
		if(p.getItemInHand().getTypeId() == MainConfig.edit_item_id && p.getItemInHand().getData().getData() == MainConfig.edit_item_subid) {
			if(p.hasPermission("editorplus.locations") || p.hasPermission("editorplus.*")) {
				if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					PluginUtils.loc2.put(p, e.getClickedBlock().getLocation());
					p.sendMessage(MessagesConfig.prefix + MessagesConfig.position_2_set);
					// Cancelling keeps the click from also acting on the block.
					e.setCancelled(true);
				} else if(e.getAction() == Action.LEFT_CLICK_BLOCK) {
					PluginUtils.loc1.put(p, e.getClickedBlock().getLocation());
					p.sendMessage(MessagesConfig.prefix + MessagesConfig.position_1_set);
					e.setCancelled(true);
				}
			}
		}
	}
}
