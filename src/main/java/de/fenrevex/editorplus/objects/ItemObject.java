/*
 * Pairs a block type id with a data value; both are fixed at construction.
 */
package de.fenrevex.editorplus.objects;

public class ItemObject {

	private int id;
	private int subid;
	
	public ItemObject(int id, int subid) {
		this.id = id;
		this.subid = subid;
	}
	
	public int getID() {
		return id;
	}
	
	public int getSubID() {
		return subid;
	}
}
