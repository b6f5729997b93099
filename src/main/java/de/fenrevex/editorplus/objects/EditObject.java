/*
 * Snapshot of one edit: for each changed location, the type id and data value it had before.
 * Adding the same location again replaces its earlier entry.
 */
package de.fenrevex.editorplus.objects;

import java.util.HashMap;

import org.bukkit.Location;

public class EditObject {

	private HashMap<Location, ItemObject> change = new HashMap<>();
	
	public void addBlock(Location loc, int id, int subid) {
		ItemObject item = new ItemObject(id,subid);
		change.put(loc, item);
	}
	
	public HashMap<Location, ItemObject> getChange() {
		return change;
	}
}
