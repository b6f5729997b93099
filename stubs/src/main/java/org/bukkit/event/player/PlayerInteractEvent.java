// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event{

	private final Player player;
	private final Action action;
	private final Block clicked_block;
	private boolean cancelled;

	public PlayerInteractEvent(Player player, Action action, Block clicked_block){
		this.player = player;
		this.action = action;
		this.clicked_block = clicked_block;
	}

	public Player getPlayer(){
		return player;
	}

	public Action getAction(){
		return action;
	}

	public Block getClickedBlock(){
		return clicked_block;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	/**
	 * Bukkit sets block and item use to DENY; this stub keeps a plain flag.
	 */
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
