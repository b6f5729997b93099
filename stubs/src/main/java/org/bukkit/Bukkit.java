// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

import standin.StandInPluginManager;

public final class Bukkit{

	private static final PluginManager plugin_manager = new StandInPluginManager();

	public static PluginManager getPluginManager(){
		return plugin_manager;
	}
}
