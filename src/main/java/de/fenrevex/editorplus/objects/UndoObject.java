/*
 * Keeps one player's undo history as snapshots keyed 1..n, with n the newest, mirroring
 * RedoObject. The history is filled by the edit methods in EditUtils and by redo. doUndo restores
 * the newest snapshot, records the blocks it replaced and pushes them onto the player's RedoObject
 * in PluginUtils.redos. Undo and redo therefore keep handing a snapshot between the two histories.
 */
package de.fenrevex.editorplus.objects;

import de.fenrevex.editorplus.config.MainConfig;
import de.fenrevex.editorplus.config.MessagesConfig;
import de.fenrevex.editorplus.utils.PluginUtils;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class UndoObject {

	private Player p;
	private HashMap<Integer, EditObject> undos = new HashMap<>();
	
	public UndoObject(Player p) {
		this.p = p;
	}
	
	public Player getPlayer() {
		return p;
	}
	
	/**
	 * At the limit, a fresh map is built, so no stale key survives. With max_undos 3 and A,B,C
	 * stored, the copy holds B,C at keys 1,2, and D is added at key 3.
	 */
	public void addUndo(EditObject edit) {
		if(undos.size() >= MainConfig.max_undos) {
			HashMap<Integer, EditObject> new_undo = new HashMap<>();
			// keys start at 1; drop the oldest entry and shift the rest down
			for(int i = 1; i <= undos.size(); i++) {
				if(i != 1) {
					new_undo.put(new_undo.size()+1, undos.get(i));
				}
			}
			new_undo.put(MainConfig.max_undos, edit);
			undos = new_undo;
		} else {
			undos.put(undos.size()+1, edit);
		}
	}
	
	public boolean isUndoPossible() {
		if(undos.size() > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Needs isUndoPossible() to be true first, because an empty history yields a null snapshot.
	 */
	@SuppressWarnings({ "deprecation" })
	public void doUndo() {
		EditObject edit = getLastUndo();
		EditObject redo = new EditObject();
		
		for(Location loc : edit.getChange().keySet()) {
			// Capturing before writing makes the redo snapshot hold the state this undo replaces.
			redo.addBlock(loc, loc.getBlock().getTypeId(), loc.getBlock().getData());
			if(loc.getBlock().getTypeId() != edit.getChange().get(loc).getID())
				loc.getBlock().setTypeId(edit.getChange().get(loc).getID());
			if(loc.getBlock().getData() != edit.getChange().get(loc).getSubID())
				loc.getBlock().setData((byte) edit.getChange().get(loc).getSubID());
		}
		
		removeLastUndo();
		if(PluginUtils.redos.containsKey(p)) {
			PluginUtils.redos.get(p).addRedo(redo);
		} else {
			RedoObject redoo = new RedoObject(p);
			redoo.addRedo(redo);
			PluginUtils.redos.put(p, redoo);
		}
		p.sendMessage(MessagesConfig.prefix + MessagesConfig.finish_undo);
	}
	
	private void removeLastUndo() {
		// Removing key size drops the newest snapshot and leaves keys 1..n-1 intact.
		undos.remove(undos.size());
	}
	
	private EditObject getLastUndo() {
		EditObject edit = null;
		if(undos.size() > 0) {
			edit = undos.get(undos.size());
		}
		return edit;
	}
}
