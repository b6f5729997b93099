// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit.event.block;

public enum Action{
	LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK
}
