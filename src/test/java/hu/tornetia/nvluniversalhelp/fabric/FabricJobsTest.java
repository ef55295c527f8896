package hu.tornetia.nvluniversalhelp.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLConfig;
import hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock.NVLHelpBlockEntity;
import hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock.NVLHelpScreen;
import hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock.NVLHelpScreenHandler;
import hu.tornetia.nvluniversalhelp.fabric.components.crafting_recipes.NVLCraftingRecipeStore;
import hu.tornetia.nvluniversalhelp.fabric.components.gui.NVLReadOnlySlot;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The jobs in the order the game reaches them, on the README's example recipes.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FabricJobsTest {
    static Launcher game = new Launcher(new PrintStream(OutputStream.nullOutputStream()));

    @BeforeAll
    static void start() throws Exception {
        game.start(Paths.get("../examples"));
    }

    @Test
    @Order(1)
    void startRegistersEverythingInTheModNamespace() {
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
        ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179("creative_mode_tab", NVLConfig.id("nvl_tools_tab")))
                .invoker().modifyEntries(entries);
        assertEquals(List.of("nvluniversalhelp:nvl_block_help"),
                entries.getDisplayStacks().stream().map(s -> s.method_7909().toString()).toList());
    }

    @Test
    @Order(3)
    void serverScanGroupsNvlRecipesPerModAndResult() {
        game.placeAndSync();
        ((NVLHelpBlockEntity) game.server.overworld.method_8321(game.pos)).loadRecipes(false);
        assertEquals(1, NVLHelpBlockEntity.modStore.getCount());
        NVLCraftingRecipeStore store = NVLHelpBlockEntity.modStore.getModStore(0);
        assertEquals("nvlexample", store.modID);
        assertEquals(2, store.getCount());
        assertEquals("nvlexample:copper_gear", store.getResult(0).method_7909().toString());
        // Two shaped variants (iron or gold nugget) and one shapeless recipe.
        assertEquals(3, store.getVariants(0));
        assertEquals(1, store.getVariants(1));
    }

    @Test
    @Order(4)
    void chunkDataCarriesTheWholeStoreToTheClient() {
        class_2487 nbt = game.server.overworld.method_8321(game.pos).method_16887(game.registries);
        assertTrue(nbt.method_10545("nvlmrs"));
        String packed = NVLHelpBlockEntity.modStore.getModStore(0).getAsString();
        NVLHelpBlockEntity.modStore.clear();
        game.clientWorld.method_8321(game.pos).method_58690(nbt, game.registries);
        assertEquals(packed, NVLHelpBlockEntity.modStore.getModStore(0).getAsString());
    }

    @Test
    @Order(5)
    void usingTheBlockOpensTheMenuOnBothSidesAndTheScreen() {
        game.use();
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
        assertEquals("1 minecraft:iron_nugget", slot(4));
        assertEquals("1 nvlexample:copper_gear", slot(9));
        assertEquals(List.of(false, false, false, true, false, true), arrows());

        game.press(5);
        assertEquals("1 minecraft:gold_nugget", slot(4));
        assertEquals(List.of(false, false, false, true, true, true), arrows());
        game.press(5);
        // The shapeless recipe fills the slots in ingredient order.
        assertEquals("1 minecraft:stick", slot(3));
        assertEquals("", slot(4));
        assertEquals(List.of(false, false, false, true, true, false), arrows());

        assertTrue(game.press(3).contains(": 2/2\n"));
        assertEquals("4 nvlexample:steel_plate", slot(9));
        assertEquals(List.of(false, false, true, false, false, false), arrows());
        String before = game.frame();
        game.press(1);
        game.press(3);
        assertEquals(before, game.frame());
    }

    @Test
    @Order(7)
    void logLinesGoToTheSidesFileUnderTheGameFolder() throws Exception {
        Path dir = game.loader.gameDir.resolve("logs/NVL");
        assertTrue(Files.readString(dir.resolve("nvluniversalhelp_Client.txt")).contains("TabRegistry: Found myself"));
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

    private static String slot(int i) {
        class_1799 s = game.clientPlayer.field_7512.field_7761.get(i).method_7677();
        return s.method_7960() ? "" : s.toString();
    }

    private static List<Boolean> arrows() {
        return game.screen.children().stream().map(b -> b.field_22763).toList();
    }
}
