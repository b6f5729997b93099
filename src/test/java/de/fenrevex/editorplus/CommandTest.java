package de.fenrevex.editorplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandTest extends PluginTest {

	static final List<String> NO_PERMISSION = Arrays.asList(PREFIX + "§cYoure not permitted to use this Command");

	@BeforeAll
	static void enable() throws Exception {
		enable(null);
	}

	@Test
	void helpNeedsPermissionAndKnowsOnlyHelp() {
		assertEquals(NO_PERMISSION, act("helper", "/editorplus"));
		assertEquals(NO_PERMISSION, act("helper", "/ep help"));
		act("helper", "perm editorplus.help");
		List<String> help = act("helper", "/editorplus help");
		assertEquals(11, help.size());
		assertEquals("§e/set <ID:SubID,ID:SubID,...> §7- §6Set Blocks between two locations", help.get(3));
		assertEquals(Arrays.asList(PREFIX + "§7Please enter §c/editorplus help §7for help!"), act("helper", "/ep"));
		assertEquals(Arrays.asList(PREFIX + "§cUnknown Command"), act("helper", "/ep foo"));
	}

	@Test
	void positionsComeFromCommandsAndFromClicksWithTheEditItem() {
		List<String> set = Arrays.asList(PREFIX + "§6Position-1 §7set", PREFIX + "§6Position-2 §7set");
		act("picker", "perm editorplus.*");
		assertEquals(set, act("picker", "tp picker 0.5 64 0.5", "//pos1", "tp picker 1.5 64.2 0.5", "/pos2"));
		// 0.5 64 0.5 falls in block 0,64,0 and 1.5 64.2 0.5 in block 1,64,0, so this /set covers 2
		// blocks.
		assertEquals(PREFIX + "§7Changing §82 §7Blocks", act("picker", "/set 1").get(0));
		
		// 271:0 is the default edit item, and a left click with it sets position 1 to the clicked
		// block.
		assertEquals(set.subList(0, 1), act("picker", "hold 271", "left 5 64 5"));
		// The event is sent directly, not through act, so the test can check that the plug-in
		// cancels the click.
		PlayerInteractEvent right = new PlayerInteractEvent(console.player("picker"), Action.RIGHT_CLICK_BLOCK, console.world("picker").getBlockAt(6, 65, 5));
		Bukkit.getPluginManager().callEvent(right);
		assertTrue(right.isCancelled());
		assertEquals(set.get(1), console.player("picker").messages.get(console.player("picker").messages.size() - 1));
		
		// Clicks with a wrong data value (271:1) or a wrong item (1) send no message.
		assertEquals(Arrays.asList(), act("picker", "hold 271:1", "left 0 0 0", "hold 1", "right 0 0 0"));
		PlayerInteractEvent other = new PlayerInteractEvent(console.player("picker"), Action.LEFT_CLICK_BLOCK, console.world("picker").getBlockAt(0, 0, 0));
		Bukkit.getPluginManager().callEvent(other);
		assertFalse(other.isCancelled());
		act("picker", "/set 7");
		// The box is still 5,64,5 to 6,65,5 from the edit-item clicks, and 0,0,0 stays air.
		assertEquals("7:0", block("picker", 5, 64, 5));
		assertEquals("7:0", block("picker", 6, 65, 5));
		assertEquals("0:0", block("picker", 0, 0, 0));
	}

	@Test
	void setFillsTheBoxAndUndoBringsBackAFlower() {
		assertEquals(Arrays.asList(PREFIX + "§7Please set the two positions first!"), act("setter", "perm editorplus.set", "/set 1"));
		put("setter", 1, 64, 1, 2, 0);
		put("setter", 1, 65, 1, 38, 2);
		// Corners given in reverse order, 2,66,1 then 0,64,0, still give a 3 by 3 by 2 box of 18
		// blocks.
		select("setter", "2.5 66 1.5", "0.5 64 0.5");
		assertEquals(Arrays.asList(PREFIX + "§7Changing §818 §7Blocks", PREFIX + "§7Blocks §asuccessfully §7changed!"), act("setter", "/set 1,35:4"));
		for(int x = 0; x <= 2; x++) {
			for(int y = 64; y <= 66; y++) {
				for(int z = 0; z <= 1; z++) {
					assertTrue(Arrays.asList("1:0", "35:4").contains(block("setter", x, y, z)));
				}
			}
		}
		assertEquals("0:0", block("setter", 3, 64, 0));
		assertEquals("0:0", block("setter", 0, 67, 0));
		
		act("setter", "/undo");
		assertEquals("2:0", block("setter", 1, 64, 1));
		assertEquals("38:2", block("setter", 1, 65, 1));
		assertEquals("0:0", block("setter", 2, 66, 1));
		
		act("setter", "tp elsewhere 0 64 0", "/pos1");
		assertEquals(Arrays.asList(PREFIX + "§7Both positions have to be in the same world!"), act("setter", "/set 1"));
	}

	@Test
	void overlayCoversTheTopOfEachColumnUpToTheHigherY() {
		put("overlayer", 0, 64, 0, 2, 0);
		put("overlayer", 1, 66, 0, 2, 0);
		select("overlayer", "0 66 0", "1 60 1");
		String usage = PREFIX + "§7Please enter §c/overlay <ID:SubID,ID:SubID>§7!";
		assertEquals(Arrays.asList(usage, usage), act("overlayer", "/overlay", "/overlay 1 2"));
		
		// Column 0,0 gets y 65. Column 1,0 would need y 67, above the top of 66, so it is skipped.
		// The empty columns 0,1 and 1,1 get y 0, below the box, which makes 3 blocks.
		assertEquals(PREFIX + "§7Changing §83 §7Blocks", act("overlayer", "/overlay 1,5:2").get(0));
		assertTrue(Arrays.asList("1:0", "5:2").contains(block("overlayer", 0, 65, 0)));
		assertEquals("2:0", block("overlayer", 0, 64, 0));
		assertEquals("0:0", block("overlayer", 0, 66, 0));
		assertEquals("0:0", block("overlayer", 1, 67, 0));
		assertTrue(Arrays.asList("1:0", "5:2").contains(block("overlayer", 1, 0, 1)));
	}

	@Test
	void replaceTakesEveryBlockOrOnlyTheListedOnes() {
		put("replacer", 0, 64, 0, 1, 0);
		put("replacer", 0, 65, 0, 35, 4);
		put("replacer", 0, 66, 0, 35, 1);
		select("replacer", "0 64 0", "0 67 0");
		// Only blocks in the first list change: 1 matches 1:0, while 35:4 does not match 35:1.
		act("replacer", "/replace 35:4,1 5,7");
		assertTrue(Arrays.asList("5:0", "7:0").contains(block("replacer", 0, 64, 0)));
		assertTrue(Arrays.asList("5:0", "7:0").contains(block("replacer", 0, 65, 0)));
		assertEquals("35:1", block("replacer", 0, 66, 0));
		assertEquals("0:0", block("replacer", 0, 67, 0));
		
		// With one list, every non-air block in the box is replaced: 3 of its 4, leaving the air
		// at 0,67,0.
		assertEquals(PREFIX + "§7Changing §83 §7Blocks", act("replacer", "/replace 3,4:1").get(0));
		for(int y = 64; y <= 66; y++) {
			assertTrue(Arrays.asList("3:0", "4:1").contains(block("replacer", 0, y, 0)));
		}
		assertEquals("0:0", block("replacer", 0, 67, 0));
	}

	@Test
	void everyEditCommandNeedsItsPermission() {
		// The player has a location and the edit item, so each refusal below comes from the
		// missing permission.
		act("nobody", "tp nobody 0 64 0", "hold 271");
		for(String command : new String[]{"/set 1", "//set 1", "/overlay 1", "/replace 1", "/undo", "/redo", "/pos1", "//pos2"}) {
			assertEquals(NO_PERMISSION, act("nobody", command));
		}
		assertEquals(Arrays.asList(), act("nobody", "left 0 64 0"));
	}
}
