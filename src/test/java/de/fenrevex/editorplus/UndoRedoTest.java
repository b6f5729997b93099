/*
 * Checks undo and redo with Max-Undos preset to 2, so each history stack keeps at most two
 * entries. Each test selects a box in its own player's world.
 */
package de.fenrevex.editorplus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UndoRedoTest extends PluginTest {

	static final String UNDONE = PREFIX + "§7Undo §asuccessfully §7!";
	static final String REDONE = PREFIX + "§7Redo §asuccessfully §7!";
	static final String NO_UNDO = PREFIX + "§7Nothing left to §cUndo§7!";
	static final String NO_REDO = PREFIX + "§7Nothing left to §cRedo§7!";

	@BeforeAll
	static void enable() throws Exception {
		enable("config.yml", "EditorPlus:", "  Max-Undos: 2");
	}

	@Test
	void undoAndRedoRestoreAndReapplyAnEdit() {
		select("undoer", "0 64 0", "1 64 0");
		assertEquals(Arrays.asList(NO_UNDO, NO_REDO), act("undoer", "/undo", "/redo"));
		act("undoer", "/set 35:4");
		assertEquals(Arrays.asList(UNDONE), act("undoer", "/undo"));
		assertEquals("0:0", block("undoer", 1, 64, 0));
		// One undo left one redo entry, so the second /redo finds nothing.
		assertEquals(Arrays.asList(REDONE, NO_REDO), act("undoer", "//redo", "/redo"));
		assertEquals("35:4", block("undoer", 1, 64, 0));
		assertEquals(Arrays.asList(UNDONE, NO_UNDO), act("undoer", "//undo", "/undo"));
		assertEquals("0:0", block("undoer", 0, 64, 0));
	}

	@Test
	void bothStacksKeepTheLastMaxUndosEntries() {
		select("keeper", "0 64 0", "0 64 0");
		act("keeper", "/set 1", "/set 2", "/set 3");
		// Only the entries of set 2 and set 3 fit, so undoing both leaves 1:0 and the third undo
		// finds nothing.
		assertEquals(Arrays.asList(UNDONE, UNDONE, NO_UNDO), act("keeper", "/undo", "/undo", "/undo"));
		assertEquals("1:0", block("keeper", 0, 64, 0));
		
		act("keeper", "/set 4", "/undo", "/set 5", "/undo");
		// Redo held set 3 and set 2. Undoing set 4 and then set 5 pushed those out, leaving set 4
		// under set 5, so the new edits did not clear it.
		assertEquals(Arrays.asList(REDONE), act("keeper", "/redo"));
		assertEquals("5:0", block("keeper", 0, 64, 0));
		assertEquals(Arrays.asList(REDONE, NO_REDO), act("keeper", "/redo", "/redo"));
		assertEquals("4:0", block("keeper", 0, 64, 0));
	}
}
