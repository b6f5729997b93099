// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager{

	void registerEvents(Listener listener, Plugin plugin);

	/**
	 * Calls each @EventHandler method of the registered listeners whose parameter takes the event.
	 */
	void callEvent(Event event);
}
