package de.fenrevex.editorplus.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Settings. Each field starts as its default and load() replaces it with the value from
 * plugins/EditorPlus/config.yml.
 */
public class MainConfig {

	public static File f = new File("plugins/EditorPlus", "config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	/**
	 * The item that sets the positions by clicking blocks; 271 is the wooden axe.
	 */
	public static int edit_item_id = 271;
	public static int edit_item_subid = 0;
	public static int max_undos = 10;
	
	/**
	 * Each key is either read or, if absent, written with its default.
	 */
	public static void load() {
		edit_item_id = setObject("EditorPlus.Edit-Item.ID", edit_item_id);
		edit_item_subid = setObject("EditorPlus.Edit-Item.SubID", edit_item_subid);
		max_undos = setObject("EditorPlus.Max-Undos", max_undos);
	}
	
	public static int setObject(String path, int obj) {
		if(cfg.contains(path)) {
			return cfg.getInt(path);
		} else {
			cfg.set(path, obj);
			try {
				cfg.save(f);
			} catch (IOException e) {
				e.printStackTrace();
			}
			return obj;
		}
	}
}
