/*
 * Holds the plugin's shared per-player state and its startup wiring. Four static maps keyed by
 * Player hold the undo histories, the redo histories and the two selection corners. The listener,
 * the edit methods and the history classes read and write them. setUp loads the main and message
 * configs, registers the interact listener and binds each command name to its executor.
 */
package de.fenrevex.editorplus.utils;

import de.fenrevex.editorplus.EditorPlus;
import de.fenrevex.editorplus.commands.EditorPlusCommand;
import de.fenrevex.editorplus.commands.OverlayCommand;
import de.fenrevex.editorplus.commands.Position1Command;
import de.fenrevex.editorplus.commands.Position2Command;
import de.fenrevex.editorplus.commands.RedoCommand;
import de.fenrevex.editorplus.commands.ReplaceCommand;
import de.fenrevex.editorplus.commands.SetCommand;
import de.fenrevex.editorplus.commands.UndoCommand;
import de.fenrevex.editorplus.config.MainConfig;
import de.fenrevex.editorplus.config.MessagesConfig;
import de.fenrevex.editorplus.listener.InteractListener;
import de.fenrevex.editorplus.objects.RedoObject;
import de.fenrevex.editorplus.objects.UndoObject;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class PluginUtils {

	public static HashMap<Player, UndoObject> undos = new HashMap<>();
	public static HashMap<Player, RedoObject> redos = new HashMap<>();
	
	/**
	 * loc1 is filled by left clicks and loc2 by right clicks with the edit item.
	 */
	public static HashMap<Player, Location> loc1 = new HashMap<>();
	public static HashMap<Player, Location> loc2 = new HashMap<>();
	
	/**
	 * Configs load first, so the messages and edit-item settings are set before any event or
	 * command can use them.
	 */
	public static void setUp() {
		loadConfigs();
		loadListener();
		loadCommands();
	}
	
	public static void loadConfigs() {
		MainConfig.load();
		MessagesConfig.load();
	}
	
	public static void loadListener() {
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new InteractListener(), EditorPlus.m);
	}
	
	/**
	 * Each name, with and without a leading slash, gets its own executor instance. Every name must
	 * be declared for the plugin, because getCommand returns null otherwise.
	 */
	public static void loadCommands() {
		EditorPlus.m.getCommand("ep").setExecutor(new EditorPlusCommand());
		EditorPlus.m.getCommand("editorplus").setExecutor(new EditorPlusCommand());
		EditorPlus.m.getCommand("set").setExecutor(new SetCommand());
		EditorPlus.m.getCommand("replace").setExecutor(new ReplaceCommand());
		EditorPlus.m.getCommand("overlay").setExecutor(new OverlayCommand());
		EditorPlus.m.getCommand("undo").setExecutor(new UndoCommand());
		EditorPlus.m.getCommand("redo").setExecutor(new RedoCommand());
		EditorPlus.m.getCommand("pos1").setExecutor(new Position1Command());
		EditorPlus.m.getCommand("pos2").setExecutor(new Position2Command());
		
		EditorPlus.m.getCommand("/set").setExecutor(new SetCommand());
		EditorPlus.m.getCommand("/replace").setExecutor(new ReplaceCommand());
		EditorPlus.m.getCommand("/overlay").setExecutor(new OverlayCommand());
		EditorPlus.m.getCommand("/undo").setExecutor(new UndoCommand());
		EditorPlus.m.getCommand("/redo").setExecutor(new RedoCommand());
		EditorPlus.m.getCommand("/pos1").setExecutor(new Position1Command());
		EditorPlus.m.getCommand("/pos2").setExecutor(new Position2Command());
	}
	
	/**
	 * Returns true only for the eleven type ids listed. setBlocks uses it to decide whether the
	 * block above a placed block gets recorded and replaced.
	 */
	public static boolean isFlower(int typeid) {
		if(typeid == 38 || typeid == 39 || typeid == 37
				|| typeid == 6 || typeid == 32 || typeid == 31 || typeid == 40 || typeid == 175 || typeid == 59 || typeid == 141 || typeid == 142) {
			return true;
		} else {
			return false;
		}
	}
}
