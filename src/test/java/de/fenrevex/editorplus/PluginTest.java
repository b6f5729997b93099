package de.fenrevex.editorplus;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.block.Block;

import standin.Console;

/**
 * Enables the plug-in as the server does, against the stand-in of stubs/, and acts as players
 * would through the stand-in's console. Surefire runs each test class in a JVM of its own.
 */
abstract class PluginTest {

	static final String PREFIX = "§8[§6Editor§7Plus§8] §7";
	static final Console console = new Console();

	/**
	 * Empties plugins/EditorPlus, writes the given lines to one of its files unless file is null,
	 * and enables the plug-in.
	 */
	static void enable(String file, String... lines) throws IOException {
		File folder = new File("plugins/EditorPlus");
		folder.mkdirs();
		for(File old : folder.listFiles()) {
			old.delete();
		}
		if(file != null) {
			Files.write(new File(folder, file).toPath(), Arrays.asList(lines));
		}
		console.enable(new EditorPlus());
	}

	/**
	 * Runs each line as the player's console input and returns the messages the player got.
	 */
	static List<String> act(String player, String... lines) {
		List<String> messages = console.player(player).messages;
		int before = messages.size();
		for(String line : lines) {
			console.handle(player + " " + line);
		}
		return new ArrayList<>(messages.subList(before, messages.size()));
	}

	/**
	 * Grants editorplus.* and selects the box between two corners of the world named after the
	 * player.
	 */
	static void select(String player, String corner1, String corner2) {
		act(player, "perm editorplus.*", "tp " + player + " " + corner1, "/pos1", "tp " + player + " " + corner2, "/pos2");
	}

	static String block(String world, int x, int y, int z) {
		Block b = console.world(world).getBlockAt(x, y, z);
		return b.getTypeId() + ":" + b.getData();
	}

	static void put(String world, int x, int y, int z, int id, int data) {
		Block b = console.world(world).getBlockAt(x, y, z);
		b.setTypeId(id);
		b.setData((byte) data);
	}
}
