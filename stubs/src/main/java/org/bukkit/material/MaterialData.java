// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit.material;

public class MaterialData{

	private final byte data;

	public MaterialData(int type, byte data){
		this.data = data;
	}

	public byte getData(){
		return data;
	}
}
