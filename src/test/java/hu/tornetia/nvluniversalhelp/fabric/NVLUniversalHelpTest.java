/*
 * Starts the mod once from the example recipe folder, places a help block that both the server
 * world and the client world can see, and then walks through ordered tests that all share that one
 * game. The tests cover registration, the creative tab, the server scan, the transfer of chunk
 * data to the client, the menu and screen, arrow paging, the log file for each side and the data
 * generator. The @Order values carry state forward: the store filled in test 3 and the screen
 * opened in test 5 are read by later tests. The unordered string-packing test runs after the
 * ordered ones and stands alone.
 */
package hu.tornetia.nvluniversalhelp.fabric;

import static org.junit.jupiter.api.Assertions.*;

import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLConfig;
import hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock.*;
import hu.tornetia.nvluniversalhelp.fabric.components.crafting_recipes.*;
import hu.tornetia.nvluniversalhelp.fabric.components.gui.NVLReadOnlySlot;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.*;

/**
 * The mod started by the Fabric stand-in on the README's example recipes, in the order the game
 * reaches each part, and the rules they rest on.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class NVLUniversalHelpTest {
    /**
     * The output goes to a null stream to keep runs quiet, and the launcher is static so that
     * every test sees the same worlds, players and screen.
     */
    static Launcher game = new Launcher(new PrintStream(OutputStream.nullOutputStream()));

    @BeforeAll
    static void start() throws Exception {
        // placeAndSync must follow start so that game.pos holds a block entity in both
        // game.server.overworld and game.clientWorld, which test 4 reads on each side.
        game.start(Paths.get("../examples"));
        game.placeAndSync();
    }

    @Test
    @Order(1)
    void startRegistersEverythingInTheModNamespace() {
        // The block id is checked in both field_41175 and field_41178 because the block and its
        // item share the name "nvl_block_help"; every id comes from NVLConfig.id, so a namespace
        // change breaks all six lines.
        assertTrue(class_7923.field_44687.method_10250(NVLConfig.id("nvl_tools_tab")));
        assertTrue(class_7923.field_41178.method_10250(NVLConfig.id("nvl_item_logo")));
        assertTrue(class_7923.field_41175.method_10250(NVLConfig.id("nvl_block_help")));
        assertTrue(class_7923.field_41178.method_10250(NVLConfig.id("nvl_block_help")));
        assertTrue(class_7923.field_41181.method_10250(NVLConfig.id("nvl_be_help")));
        assertTrue(class_7923.field_41187.method_10250(NVLConfig.id("nvl_sic_help")));
    }

    @Test
    @Order(2)
    void tabHoldsTheBlockItemButNotTheLogo() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // A fresh FabricItemGroupEntries collects only what the mod's listener adds for the tab
        // key "creative_mode_tab" plus the mod id, so the logo must be absent from this list.
        ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179("creative_mode_tab", NVLConfig.id("nvl_tools_tab"))).invoker().modifyEntries(entries);
        assertEquals("[1 nvluniversalhelp:nvl_block_help]", entries.stacks.toString());
    }

    @Test
    @Order(3)
    void serverScanGroupsNvlRecipesPerModAndResultAndAForcedReloadDoesNotDoubleIt() {
        NVLHelpBlockEntity be = (NVLHelpBlockEntity) game.server.overworld.method_8321(game.pos);
        // Forcing the scan twice must still leave one mod with two results, so a rescan replaces
        // the static store instead of appending to it.
        be.loadRecipes(true);
        be.loadRecipes(true);
        assertEquals(1, NVLHelpBlockEntity.modStore.getCount());
        NVLCraftingRecipeStore store = NVLHelpBlockEntity.modStore.getModStore(0);
        assertEquals("nvlexample", store.modID);
        assertEquals(2, store.getCount());
        assertEquals("1 nvlexample:copper_gear", store.getResult(0).toString());
        // Two shaped variants (iron or gold nugget) and one shapeless recipe; two for the plate.
        assertEquals(3, store.getVariants(0));
        assertEquals(2, store.getVariants(1));
    }

    @Test
    @Order(4)
    void chunkDataCarriesTheWholeStoreToTheClientAndReplacesWhatItHeld() {
        // The tag is taken before the shared static store is cleared, so whatever the client ends
        // up holding can only come from that tag. The two identical loads must not duplicate
        // entries, and the empty tag must not wipe them.
        class_2487 nbt = game.server.overworld.method_8321(game.pos).method_16887(game.registries);
        String packed = NVLHelpBlockEntity.modStore.getModStore(0).getAsString();
        NVLHelpBlockEntity.modStore.clear();
        class_2586 client = game.clientWorld.method_8321(game.pos);
        client.method_58690(nbt, game.registries);
        client.method_58690(nbt, game.registries);
        client.method_58690(new class_2487(), game.registries);
        assertEquals(1, NVLHelpBlockEntity.modStore.getCount());
        assertEquals(packed, NVLHelpBlockEntity.modStore.getModStore(0).getAsString());
        // Single player: the client thread loads chunk data while the server thread rescans and sends.
        NVLHelpBlockEntity server = (NVLHelpBlockEntity) game.server.overworld.method_8321(game.pos);
        // The client thread runs 3000 loads while the server thread keeps rescanning and
        // rebuilding its data. Each snapshot's "nvlmrs" compound must keep a count "c" of 1 and an
        // entry "0" equal to packed; any snapshot that fails is collected and printed by the final
        // assertion.
        CompletableFuture<Void> clientThread = CompletableFuture.runAsync(() -> {
            for (int i = 0; i < 3000; i++) client.method_58690(nbt, game.registries);
        });
        List<String> torn = new ArrayList<>();
        while (!clientThread.isDone()) {
            server.loadRecipes(true);
            class_2487 data = server.method_16887(game.registries).method_10562("nvlmrs");
            if (data.method_10550("c") != 1 || !data.method_10558("0").equals(packed)) torn.add(data.toString());
        }
        clientThread.join();
        assertEquals(List.of(), torn);
    }

    @Test
    @Order(5)
    void usingTheBlockOpensTheMenuOnBothSidesAndTheScreen() {
        game.use();
        // Both menus must be the same handler type with ten read-only slots: nine grid cells and
        // the result in slot 9.
        for (class_1703 h : List.of(game.player.field_7512, game.clientPlayer.field_7512)) {
            assertInstanceOf(NVLHelpScreenHandler.class, h);
            assertEquals(10, h.field_7761.size());
            h.field_7761.forEach(s -> assertInstanceOf(NVLReadOnlySlot.class, s));
        }
        assertInstanceOf(NVLHelpScreen.class, game.screen);
    }

    @Test
    @Order(6)
    void arrowsPageItemsAndVariantsOnlyWherePagesExist() {
        String frame = game.frame();
        assertTrue(frame.contains(": nvlexample\n") && frame.contains(": 1/2\n") && frame.contains(": 1/3\n"), frame);
        assertEquals("1 minecraft:iron_nugget|1 nvlexample:copper_gear", slot(4) + "|" + slot(9));
        // The six arrows read as 0/1 mod, 2/3 item and 4/5 variant, in the order previous, next.
        // At mod 1/1, item 1/2 and variant 1/3, only "next item" and "next variant" are active.
        assertEquals(List.of(false, false, false, true, false, true), arrows());
        game.press(5);
        assertEquals("1 minecraft:gold_nugget", slot(4));
        assertEquals(List.of(false, false, false, true, true, true), arrows());
        game.press(5);
        // The shapeless recipe fills the slots in ingredient order.
        assertEquals("1 minecraft:stick|", slot(3) + "|" + slot(4));
        assertEquals(List.of(false, false, false, true, true, false), arrows());

        // Moving to item 2/2 resets the variant to 1, which is why arrow 4 goes off again and
        // arrow 5 stays on because the plate has two variants.
        assertTrue(game.press(3).contains(": 2/2\n"));
        // The 2x2 plate keeps its shape in the 3x3 grid.
        assertEquals("1 minecraft:iron_ingot||1 minecraft:iron_ingot|4 nvlexample:steel_plate", slot(1) + "|" + slot(2) + "|" + slot(3) + "|" + slot(9));
        assertEquals(List.of(false, false, true, false, false, true), arrows());
        game.press(5);
        assertEquals("1 minecraft:raw_iron", slot(0));
        // With one mod and the last variant shown, "next mod" and "next variant" must leave the
        // frame unchanged.
        String before = game.frame();
        game.press(1);
        game.press(5);
        assertEquals(before, game.frame());
    }

    @Test
    @Order(7)
    void logLinesGoToTheSidesFileUnderTheGameFolder() throws Exception {
        Path dir = game.loader.gameDir.resolve("logs/NVL");
        assertTrue(Files.readString(dir.resolve("nvluniversalhelp_Client.txt")).contains("TabRegistry: Found myself"));
        // The file name follows envType, so the line written under SERVER lands alone in the
        // server file, and envType is set back to CLIENT for the tests that follow.
        game.loader.envType = EnvType.SERVER;
        NVLConfig.nvlLogger.logLine("Test", "server side");
        game.loader.envType = EnvType.CLIENT;
        assertEquals(List.of("Test: server side"), Files.readAllLines(dir.resolve("nvluniversalhelp_Server_D.txt")));
    }

    @Test
    @Order(8)
    void dataGeneratorAddsNoProviders() {
        FabricDataGenerator gen = new FabricDataGenerator();
        new NVLUniversalHelpDataGenerator().onInitializeDataGenerator(gen);
        assertTrue(gen.providers.isEmpty());
    }

    @Test
    void packedPartsHoldNoSeparatorsAndUnreadablePartsAreIgnored() {
        NVLItemStack s = new NVLItemStack(stack("nvlexample:steel_plate", 4));
        // ',', ';' and '|' are excluded from a packed stack. An empty stack packs to "", and an
        // unknown item id empties the stack instead of keeping its old value.
        assertFalse(s.getAsString().matches(".*[,;|].*"));
        assertEquals("", new NVLItemStack(class_1799.field_8037).getAsString());
        s.setFromString("nvlnone:gear*2");
        assertTrue(s.isEmpty());
        // Even the empty string yields a full pattern of nine empty cells.
        assertTrue(Arrays.stream(new NVLRecipePattern("").getPattern()).allMatch(class_1799::method_7960));
        assertEquals(9, new NVLRecipePattern("").getPattern().length);
        NVLCraftingRecipe r = new NVLCraftingRecipe(stack("nvlexample:steel_plate", 4));
        assertEquals("", r.getAsString());
        // A string that holds only a stack with no pattern parts leaves the result the recipe was
        // built with.
        r.setFromString("nvlexample:copper_gear*1");
        assertEquals("4 nvlexample:steel_plate", r.getResult().toString());
    }

    private static class_1799 stack(String id, int count) {
        return new class_1799(class_7923.field_41178.method_17966(class_2960.method_60654(id)).get(), count);
    }

    private static String slot(int i) {
        class_1799 s = game.clientPlayer.field_7512.field_7761.get(i).method_7677();
        // Empty slots give "", so the joined strings show empty cells as gaps, as in "a||b".
        return s.method_7960() ? "" : s.toString();
    }

    private static List<Boolean> arrows() {
        return game.screen.children.stream().map(b -> b.field_22763).toList();
    }
}
