/*
 * Keeps one player's redo history as snapshots keyed 1..n, with n the newest. doRedo writes the
 * newest snapshot into the world and captures what it overwrote as a new snapshot. It pushes that
 * snapshot onto the player's UndoObject in PluginUtils.undos, creating one if absent, so a later
 * undo reverses the redo.
 */
package de.fenrevex.editorplus.objects;

import de.fenrevex.editorplus.config.MainConfig;
import de.fenrevex.editorplus.config.MessagesConfig;
import de.fenrevex.editorplus.utils.PluginUtils;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class RedoObject {

	private Player p;
	private HashMap<Integer, EditObject> redos = new HashMap<>();
	
	public RedoObject(Player p) {
		this.p = p;
	}
	
	public Player getPlayer() {
		return p;
	}
	
	/**
	 * Below the MainConfig.max_undos limit, the snapshot goes under key size+1. At the limit, each
	 * entry moves one key down and the new one takes key max_undos. With a limit of 3, keys 1,2,3
	 * holding A,B,C become B,C,D.
	 */
	public void addRedo(EditObject edit) {
		if(redos.size() >= MainConfig.max_undos) {
			for(int i = 1; i <= redos.size(); i++) {
				if(i != 1) {
					redos.put(i-1, redos.get(i));
				}
			}
			redos.put(MainConfig.max_undos, edit);
		} else {
			redos.put(redos.size()+1, edit);
		}
	}
	
	public boolean isRedoPossible() {
		if(redos.size() > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Needs isRedoPossible() to be true first, because an empty history yields a null snapshot.
	 */
	public void doRedo() {
		EditObject edit = getLastRedo();
		EditObject undo = new EditObject();
		
		for(Location loc : edit.getChange().keySet()) {
			// The current block is captured before it is overwritten, so the new undo snapshot
			// holds exactly the pre-redo state. Type and data are written only where they differ.
			undo.addBlock(loc, loc.getBlock().getTypeId(), loc.getBlock().getData());
			if(loc.getBlock().getTypeId() != edit.getChange().get(loc).getID())
				loc.getBlock().setTypeId(edit.getChange().get(loc).getID());
			if(loc.getBlock().getData() != edit.getChange().get(loc).getSubID())
				loc.getBlock().setData((byte) edit.getChange().get(loc).getSubID());
		}
		
		removeLastRedo();
		if(PluginUtils.undos.containsKey(p)) {
			PluginUtils.undos.get(p).addUndo(undo);
		} else {
			UndoObject undoo = new UndoObject(p);
			undoo.addUndo(undo);
			PluginUtils.undos.put(p, undoo);
		}
		p.sendMessage(MessagesConfig.prefix + MessagesConfig.finish_redo);
	}
	
	/**
	 * Removing key size drops the newest entry and keeps the keys contiguous from 1.
	 */
	private void removeLastRedo() {
		redos.remove(redos.size());
	}
	
	private EditObject getLastRedo() {
		EditObject edit = null;
		if(redos.size() > 0) {
			edit = redos.get(redos.size());
		}
		return edit;
	}
}
