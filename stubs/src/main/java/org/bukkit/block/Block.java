// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block{

	int getTypeId();

	byte getData();

	/**
	 * Sets the type with data 0.
	 */
	boolean setTypeId(int type);

	void setData(byte data);

	void setType(Material type);

	Location getLocation();
}
