/*
 * Places a help block with items in two slots and a list of slots to drop, and checks that
 * breaking it or blowing it up spills only the listed, non-empty slots, each once. It also checks
 * the inventory calls. place() starts the game on its first call and clears the world's entities
 * on every call, so each check sees only its own drops.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.base_classes;

import static org.junit.jupiter.api.Assertions.*;

import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLBlockRegistry;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

/**
 * Spilling the listed slots of a broken or blown-up block, and the inventory calls.
 */
class NVLBlockContainerTest {
    static Launcher game = new Launcher(new PrintStream(OutputStream.nullOutputStream()));
    static class_1937 world;

    static class_1799 stack(String id, int count) {
        return new class_1799(class_7923.field_41178.method_17966(class_2960.method_60654(id)).get(), count);
    }

    /** A help block at pos holding a plate in slot 1 and a stick in slot 2, with slots 1 and 3 listed (1 twice). */
    static NVLBlockEntityInventory place(class_2338 pos) throws Exception {
        // The game starts lazily because both tests call place and share one world.
        if (world == null) {
            game.start(Paths.get("../examples"));
            world = game.server.overworld;
        }
        world.entities.clear();
        world.method_8652(pos, NVLBlockRegistry.Block_Help.method_9564(), 3);
        NVLBlockEntityInventory be = (NVLBlockEntityInventory) world.method_8321(pos);
        be.method_5447(1, stack("nvlexample:steel_plate", 3));
        be.method_5447(2, stack("minecraft:stick", 1));
        // Slot 1 is listed twice, slot 3 is listed but empty, and slot 2's stick is not listed, so
        // the single plate entity expected below proves that duplicates and unlisted slots add
        // nothing.
        be.dropList.addAll(List.of(1, 3, 1));
        return be;
    }

    @Test
    void breakingOrBlowingUpSpillsTheListedSlotsOnceAboveTheBlock() throws Exception {
        place(game.pos);
        game.breakBlock();
        assertEquals("[3 nvlexample:steel_plate at (0.5, 65.0, 1.0)]", world.entities.toString());
        class_2338 pos = new class_2338(5, 64, 5);
        place(pos);
        // The drop lands at x+0.5, y+1, z+1, so block (5, 64, 5) gives (5.5, 65.0, 6.0); after the
        // explosion no block entity remains at pos.
        new class_1927(world, List.of(pos)).method_8350(true);
        assertEquals("[3 nvlexample:steel_plate at (5.5, 65.0, 6.0)]", world.entities.toString());
        assertNull(world.method_8321(pos));
    }

    @Test
    void inventoryCallsTakeSplitCopyAndClear() throws Exception {
        NVLBlockEntityInventory be = place(new class_2338(9, 64, 9));
        assertEquals(10, be.method_5439());
        assertFalse(be.method_5442());
        class_1799 given = stack("minecraft:stick", 10);
        be.method_5447(0, given);
        // Shrinking the caller's stack afterwards must not change slot 0; the splits then take 3
        // of the 10 and cap the request for 12 at the 7 left.
        given.method_7939(1);
        assertEquals("3 minecraft:stick", be.method_5434(0, 3).toString());
        assertEquals(7, be.method_5434(0, 12).method_7947());
        assertTrue(be.method_5438(0).method_7960());
        assertEquals("3 nvlexample:steel_plate", be.method_5441(1).toString());
        // method_5441 empties slot 1 whole, and an index of 99 must give an empty stack instead of
        // throwing.
        assertTrue(be.method_5438(1).method_7960() && be.method_5438(99).method_7960());
        be.method_5448();
        assertTrue(be.method_5442());
    }
}
