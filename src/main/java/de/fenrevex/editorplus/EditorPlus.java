/*
 * Keeps the enabled plugin instance in static m before PluginUtils.setUp runs, so m is already set
 * during setup.
 */
package de.fenrevex.editorplus;

import de.fenrevex.editorplus.utils.PluginUtils;

import org.bukkit.plugin.java.JavaPlugin;

public class EditorPlus extends JavaPlugin{
	
	public static EditorPlus m;
	
	public void onEnable(){
		m = this;
		
		PluginUtils.setUp();
	}
	
	public void onDisable(){}
	
}
