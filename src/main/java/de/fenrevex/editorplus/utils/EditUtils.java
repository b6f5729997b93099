/*
 * Implements the block edits on the box between two corner locations: fill, replace matching
 * blocks, replace every block whose id is not 0, and overlay column tops. Each edit collects its
 * target locations and reports their count. It records each target's old type and data in an
 * EditObject while writing a block picked at random from the given items. It then pushes that
 * snapshot onto the player's UndoObject. All work runs in one synchronous pass.
 */
package de.fenrevex.editorplus.utils;

import de.fenrevex.editorplus.config.MessagesConfig;
import de.fenrevex.editorplus.objects.EditObject;
import de.fenrevex.editorplus.objects.ItemObject;
import de.fenrevex.editorplus.objects.UndoObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class EditUtils {

	/**
	 * Selects columns by x and z and uses each column's top block when its y is no higher than the
	 * higher corner's y.
	 */
	public static void overlayBlocks(Player p, List<ItemObject> items, Location loc1, Location loc2) {
		int min_x = loc1.getBlockX();
		int min_z = loc1.getBlockZ();
		
		int max_x = loc2.getBlockX();
		int max_y = loc2.getBlockY();
		int max_z = loc2.getBlockZ();
		
		if(loc1.getBlockX() > loc2.getBlockX()) {
			min_x = loc2.getBlockX();
			max_x = loc1.getBlockX();
		}
		
		if(loc1.getBlockY() > loc2.getBlockY()) {
			max_y = loc1.getBlockY();
		}
		
		if(loc1.getBlockZ() > loc2.getBlockZ()) {
			min_z = loc2.getBlockZ();
			max_z = loc1.getBlockZ();
		}
		
		List<Location> locs = new ArrayList<>();
		
		for(int x = min_x; x <= max_x; x++) {
			for(int z = min_z; z <= max_z; z++) {
				// getHighestBlockAt gives the topmost block of the column, so corners spanning x
				// 0..2 and z 0..1 yield at most six locations.
				Location loc = loc1.getWorld().getHighestBlockAt(x, z).getLocation();
				if(loc.getY() <= max_y) {
					locs.add(loc);
				}
			}
		}
		
		EditObject edit = new EditObject();
		Random rnd = new Random();
		
		p.sendMessage(MessagesConfig.prefix + MessagesConfig.changing_blocks.replace("%Blocks%", locs.size() + ""));
		
		for(Location loc : locs) {
			edit.addBlock(loc, loc.getBlock().getTypeId(), loc.getBlock().getData());
			// items must not be empty, because Random.nextInt(0) throws.
			int b = rnd.nextInt(items.size());
			loc.getBlock().setTypeId(items.get(b).getID());
			loc.getBlock().setData((byte) items.get(b).getSubID());
		}
		
		// A player's first edit creates their UndoObject; later edits append to it, trimmed at
		// MainConfig.max_undos.
		if(PluginUtils.undos.containsKey(p)) {
			PluginUtils.undos.get(p).addUndo(edit);
		} else {
			UndoObject undo = new UndoObject(p);
			undo.addUndo(edit);
			PluginUtils.undos.put(p, undo);
		}
		
		p.sendMessage(MessagesConfig.prefix + MessagesConfig.finish_message);
	}
	
	/**
	 * Fills every block in the box with random picks from items. After placing a block, it checks
	 * the block above. If that block's id passes PluginUtils.isFlower and it lies in the box, its
	 * original state is recorded and it is set to stone.
	 */
	public static void setBlocks(Player p, List<ItemObject> items, Location loc1, Location loc2) {
		List<Location> locs = getLocationsFromToLocations(loc1, loc2);
		
		EditObject edit = new EditObject();
		Random rnd = new Random();
		
		p.sendMessage(MessagesConfig.prefix + MessagesConfig.changing_blocks.replace("%Blocks%", locs.size() + ""));
		
		List<Location> dismiss_loc = new ArrayList<>();
		
		for(Location loc : locs) {
			// Because y is the innermost loop, the location above is visited next. Skipping it
			// here keeps the recorded original instead of the stone.
			if(!dismiss_loc.contains(loc))
				edit.addBlock(loc, loc.getBlock().getTypeId(), loc.getBlock().getData());
			int b = rnd.nextInt(items.size());
			
			loc.getBlock().setTypeId(items.get(b).getID());
			loc.getBlock().setData((byte) items.get(b).getSubID());
			
			// loc3 is built from the same coordinates as the generated locations, so the contains
			// checks match it by Location equality.
			Location loc3 = new Location(loc.getWorld(), loc.getX(), loc.getY()+1, loc.getZ());
			
			if(PluginUtils.isFlower(loc3.getBlock().getTypeId()) && locs.contains(loc3)) {
				edit.addBlock(loc3, loc3.getBlock().getTypeId(), loc3.getBlock().getData());
				loc3.getBlock().setType(Material.STONE);
				dismiss_loc.add(loc3);
			}
		}
		
		if(PluginUtils.undos.containsKey(p)) {
			PluginUtils.undos.get(p).addUndo(edit);
		} else {
			UndoObject undo = new UndoObject(p);
			undo.addUndo(edit);
			PluginUtils.undos.put(p, undo);
		}
		
		p.sendMessage(MessagesConfig.prefix + MessagesConfig.finish_message);
	}
	
	/**
	 * Keeps only locations whose current type id and data both equal some entry of r_items. For
	 * example, with r_items holding (1,0), a block of id 1 and data 2 is left untouched.
	 */
	public static void replaceBlocks(Player p, List<ItemObject> r_items, List<ItemObject> items, Location loc1, Location loc2) {
		List<Location> locs = getLocationsFromToLocations(loc1, loc2);
		
		List<Location> remove = new ArrayList<>();
		
		for(Location loc : locs) {
			boolean add = false;
			for(ItemObject i : r_items) {
				if(loc.getBlock().getTypeId() == i.getID() && loc.getBlock().getData() == i.getSubID()) {
					add = true;
					break;
				}
			}
			if(!add) remove.add(loc);
		}
		
		// Removal happens after the scan, because removing from locs while iterating over it would
		// throw ConcurrentModificationException.
		for(Location loc : remove) {
			locs.remove(loc);
		}
		
		EditObject edit = new EditObject();
		Random rnd = new Random();
		
		p.sendMessage(MessagesConfig.prefix + MessagesConfig.changing_blocks.replace("%Blocks%", locs.size() + ""));
		
		for(Location loc : locs) {
			edit.addBlock(loc, loc.getBlock().getTypeId(), loc.getBlock().getData());
			int b = rnd.nextInt(items.size());
			loc.getBlock().setTypeId(items.get(b).getID());
			loc.getBlock().setData((byte) items.get(b).getSubID());
		}
		
		if(PluginUtils.undos.containsKey(p)) {
			PluginUtils.undos.get(p).addUndo(edit);
		} else {
			UndoObject undo = new UndoObject(p);
			undo.addUndo(edit);
			PluginUtils.undos.put(p, undo);
		}
		
		p.sendMessage(MessagesConfig.prefix + MessagesConfig.finish_message);
	}
	
	/**
	 * Replaces every block in the box whose type id is not 0, whatever its data value.
	 */
	public static void replaceBlocks(Player p, List<ItemObject> items, Location loc1, Location loc2) {
		List<Location> locs = getLocationsFromToLocations(loc1, loc2);
		
		List<Location> remove = new ArrayList<>();
		
		for(Location loc : locs) {
			if(loc.getBlock().getTypeId() == 0)
				remove.add(loc);
		}
		
		for(Location loc : remove)
			locs.remove(loc);
		
		EditObject edit = new EditObject();
		Random rnd = new Random();
		
		p.sendMessage(MessagesConfig.prefix + MessagesConfig.changing_blocks.replace("%Blocks%", locs.size() + ""));
		
		for(Location loc : locs) {
			edit.addBlock(loc, loc.getBlock().getTypeId(), loc.getBlock().getData());
			int b = rnd.nextInt(items.size());
			loc.getBlock().setTypeId(items.get(b).getID());
			loc.getBlock().setData((byte) items.get(b).getSubID());
		}
		
		if(PluginUtils.undos.containsKey(p)) {
			PluginUtils.undos.get(p).addUndo(edit);
		} else {
			UndoObject undo = new UndoObject(p);
			undo.addUndo(edit);
			PluginUtils.undos.put(p, undo);
		}
		
		p.sendMessage(MessagesConfig.prefix + MessagesConfig.finish_message);
	}
	
	/**
	 * Orders each axis so either corner can come first, and returns every block position in the
	 * box, corners included, with x outermost and y innermost. Corners (0,5,0) and (1,4,0) give
	 * (0,4,0), (0,5,0), (1,4,0), (1,5,0). All positions use loc1's world.
	 */
	public static List<Location> getLocationsFromToLocations(Location loc1, Location loc2) {
		List<Location> locs = new ArrayList<>();
		
		int min_x = loc1.getBlockX();
		int min_y = loc1.getBlockY();
		int min_z = loc1.getBlockZ();
		
		int max_x = loc2.getBlockX();
		int max_y = loc2.getBlockY();
		int max_z = loc2.getBlockZ();
		
		if(loc1.getBlockX() > loc2.getBlockX()) {
			min_x = loc2.getBlockX();
			max_x = loc1.getBlockX();
		}
		
		if(loc1.getBlockY() > loc2.getBlockY()) {
			min_y = loc2.getBlockY();
			max_y = loc1.getBlockY();
		}
		
		if(loc1.getBlockZ() > loc2.getBlockZ()) {
			min_z = loc2.getBlockZ();
			max_z = loc1.getBlockZ();
		}
		
		for(int x = min_x; x <= max_x; x++) {
			for(int z = min_z; z <= max_z; z++) {
				for(int y = min_y; y <= max_y; y++) {
					locs.add(new Location(loc1.getWorld(), x,y,z));
				}
			}
		}
		
		return locs;
	}
}
