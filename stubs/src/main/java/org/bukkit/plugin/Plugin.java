// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit.plugin;

public interface Plugin{}
