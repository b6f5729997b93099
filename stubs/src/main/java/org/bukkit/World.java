// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit;

import org.bukkit.block.Block;

public interface World{

	Block getBlockAt(int x, int y, int z);

	/**
	 * The lowest air block above the highest non-air block of the column, y 0 in an empty column.
	 */
	Block getHighestBlockAt(int x, int z);
}
