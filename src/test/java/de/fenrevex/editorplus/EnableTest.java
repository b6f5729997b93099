/*
 * Enables the plug-in with only messages.yml present, holding one edited message. It checks that
 * missing settings and messages are written with their defaults, while the edited message is kept
 * and used.
 */
package de.fenrevex.editorplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class EnableTest extends PluginTest {

	@Test
	void enablingWritesDefaultsAndKeepsAnEditedMessage() throws Exception {
		enable("messages.yml", "EditorPlus:", "  Messages:", "    Error:", "      No-Permission: '&cNot for you'");
		
		FileConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/EditorPlus/config.yml"));
		assertEquals(271, config.getInt("EditorPlus.Edit-Item.ID"));
		// getInt gives 0 for a missing key and the default SubID is 0, so contains is needed to
		// show the key was written.
		assertTrue(config.contains("EditorPlus.Edit-Item.SubID"));
		assertEquals(10, config.getInt("EditorPlus.Max-Undos"));
		
		FileConfiguration messages = YamlConfiguration.loadConfiguration(new File("plugins/EditorPlus/messages.yml"));
		assertEquals("&8[&6Editor&7Plus&8] &7", messages.getString("EditorPlus.Prefix"));
		assertEquals("&7Nothing left to &cUndo&7!", messages.getString("EditorPlus.Messages.Error.NL.Undo"));
		assertEquals("&cNot for you", messages.getString("EditorPlus.Messages.Error.No-Permission"));
		// guest has no permissions, and the & codes from the file arrive as § codes after the
		// prefix.
		assertEquals(Arrays.asList(PREFIX + "§cNot for you"), act("guest", "/set 1"));
	}
}
