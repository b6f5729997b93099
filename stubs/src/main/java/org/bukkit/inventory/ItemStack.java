// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit.inventory;

import org.bukkit.material.MaterialData;

public class ItemStack{

	private final int type;
	private final short damage;

	public ItemStack(int type, int amount, short damage){
		this.type = type;
		this.damage = damage;
	}

	public int getTypeId(){
		return type;
	}

	public MaterialData getData(){
		return new MaterialData(type, (byte) damage);
	}
}
