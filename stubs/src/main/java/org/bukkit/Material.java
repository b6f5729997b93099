// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit;

public enum Material{

	STONE(1);

	private final int id;

	Material(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}
}
