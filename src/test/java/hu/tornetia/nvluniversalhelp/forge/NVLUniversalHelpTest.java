/*
 * Launches the mod once into a temporary game folder, and then each test places its own help block
 * in a new column and checks one behaviour. Those behaviours are registration, tab contents and
 * icon, leaving the tab to an earlier nvl mod, scan grouping and the run-once rule, how the entity
 * loads a tag on the server versus the client, the menu and screen, arrow paging, the client log
 * and stack packing. The recipe store NVLHelpBlockEntity.modStore is static and shared, so tests
 * that assert on it first scan through place(true).
 */
package hu.tornetia.nvluniversalhelp.forge;

import static org.junit.jupiter.api.Assertions.*;

import hu.tornetia.nvluniversalhelp.forge.Setup.NVLBlockRegistry;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLCraftingRecipeStore;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLHelpBlockEntity;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLHelpMenu;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLHelpScreen;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLItemStack;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLMODsRecipeStore;
import hu.tornetia.nvluniversalhelp.forge.components.NVLItemGroup;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.SinglePlayerGame;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.RegisterEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mod loaded once by the Forge stand-in on the README's examples: one test for each thing it
 * does, then the rules of Forge's own copies of the tab, scan and load code.
 */
class NVLUniversalHelpTest {
    /**
     * The folder is static, so JUnit creates it once for the whole class and the log file test can
     * read what the launch wrote.
     */
    @TempDir
    static Path gameDir;
    static SinglePlayerGame game;
    /**
     * Each placement takes the next x, so blocks from different tests never share a position.
     */
    static int nextX;

    @BeforeAll
    static void launch() throws Exception {
        game = Launcher.launch(Path.of("../examples"), gameDir);
    }

    /** A new help block's server-side entity, its recipes scanned if asked. */
    static NVLHelpBlockEntity place(boolean scan) {
        BlockPos pos = new BlockPos(nextX++, 64, 0);
        game.placeBlock(NVLBlockRegistry.NVL_Block_Help.get(), pos);
        NVLHelpBlockEntity be = (NVLHelpBlockEntity) game.serverLevel.getBlockEntity(pos);
        if (scan) be.loadRecipes(true);
        return be;
    }

    static String id(ItemStack s) {
        return BuiltInRegistries.ITEM.getKey(s.getItem()).toString();
    }

    /** Presses the buttons; each arrow's active state once the screen refreshed. */
    static List<Boolean> press(int... buttons) {
        for (int b : buttons) game.pressButton(b);
        for (int i = 0; i < 22; i++) game.minecraft.screen.render(new GuiGraphics(), 0, 0, 0f);
        // The children list runs 0/1 mod, 2/3 item and 4/5 variant, each pair in the order
        // previous, next.
        return game.minecraft.screen.children().stream().map(w -> w.active).toList();
    }

    @Test
    void startRegistersEverythingInTheModNamespace() {
        for (String id : List.of("nvl_tools_tab", "nvl_item_logo", "nvl_block_help", "nvl_be_help", "nvl_sic_help")) {
            // Each id only has to appear in some registry, and the id is the failure message so a
            // missing one is named.
            assertTrue(BuiltInRegistries.REGISTRY.stream().anyMatch(r -> r.containsKey(ResourceLocation.parse("nvluniversalhelp:" + id))), id);
        }
    }

    @Test
    void tabHoldsTheBlockItemButNotTheLogo() {
        CreativeModeTab tab = NVLItemGroup.NVL_TAB.get();
        // tabFound holds the namespace of the tab in use, and the logo serves as the icon even
        // though it is not listed.
        assertEquals("nvluniversalhelp", NVLItemGroup.tabFound);
        assertEquals(List.of("nvluniversalhelp:nvl_block_help"), tab.getDisplayItems().stream().map(NVLUniversalHelpTest::id).toList());
        assertEquals("nvluniversalhelp:nvl_item_logo", id(tab.getIconItem()));
    }

    @Test
    void tabIsLeftToAnotherNvlModLoadedFirst() {
        // nvlother comes first only while register subscribes, and the order is reset before the
        // event is posted, so the empty registry shows that the tab decision is made at register
        // time.
        Launcher.setLoadingMods(List.of("nvlother", "nvluniversalhelp"));
        EventBus bus = new EventBus();
        NVLItemGroup.register(bus);
        Launcher.setLoadingMods(List.of("nvluniversalhelp", "nvlexample"));
        Registry<CreativeModeTab> tabs = new Registry<>(Registries.CREATIVE_MODE_TAB);
        bus.post(new RegisterEvent(tabs));
        assertTrue(tabs.entrySet().isEmpty());
    }

    @Test
    void scanRunsOnceUnlessForcedAndNeverDoubles() {
        NVLHelpBlockEntity be = place(true);
        // Because place(true) already scanned, an unforced scan after clearing must add nothing;
        // the two forced scans must then give one mod, not two.
        NVLHelpBlockEntity.modStore.clear();
        be.loadRecipes(false);
        assertTrue(NVLHelpBlockEntity.modStore.isEmpty());
        be.loadRecipes(true);
        be.loadRecipes(true);
        assertEquals(1, NVLHelpBlockEntity.modStore.getCount());
        assertEquals(2, NVLHelpBlockEntity.modStore.getModStore(0).getCount());
    }

    @Test
    void serverSideLoadKeepsItsOwnStoreOverTheTag() {
        NVLHelpBlockEntity be = place(true);
        CompoundTag tag = new CompoundTag();
        // The tag comes from an empty store, and the server entity must ignore it and keep its own
        // one-mod store.
        new NVLMODsRecipeStore().streamToNbt(tag);
        be.loadWithComponents(tag, null);
        assertEquals(1, NVLHelpBlockEntity.modStore.getCount());
    }

    @Test
    void scanGroupsNvlRecipesPerModAndResultWithTheirVariants() {
        place(true);
        assertEquals(1, NVLHelpBlockEntity.modStore.getCount());
        NVLCraftingRecipeStore store = NVLHelpBlockEntity.modStore.getModStore(0);
        assertEquals("nvlexample", store.modID);
        List<String> grids = new ArrayList<>();
        for (int r = 0; r < store.getCount(); r++) {
            for (int v = 0; v < store.getVariants(r); v++) {
                // Each cell shows characters 10 and 11 of its id, so "minecraft:stick" gives "st",
                // and an empty cell shows "-".
                grids.add(id(store.getResult(r)) + Stream.of(store.getPattern(r, v)).map(s -> s.isEmpty() ? "-" : id(s).substring(10, 12)).toList());
            }
        }
        // The shapeless gear comes first with its cells filled in ingredient order, then the two
        // shaped gear variants, then the plate's two 2x2 variants in the top-left of the grid.
        assertEquals(List.of(
                "nvlexample:copper_gear[co, co, co, st, -, -, -, -, -]",
                "nvlexample:copper_gear[-, co, -, co, ir, co, -, co, -]",
                "nvlexample:copper_gear[-, co, -, co, go, co, -, co, -]",
                "nvlexample:steel_plate[ir, ir, -, ir, ir, -, -, -, -]",
                "nvlexample:steel_plate[ra, ra, -, ra, ra, -, -, -, -]"), grids);
    }

    @Test
    void clientReadsTheWholeStoreFromTheUpdateTag() {
        NVLHelpBlockEntity be = place(true);
        String sent = NVLHelpBlockEntity.modStore.getModStore(0).getAsString();
        // The tag is taken before clearing, so the client's copy must come from the tag alone.
        CompoundTag tag = be.getUpdateTag(null);
        NVLHelpBlockEntity.modStore.clear();
        BlockEntity client = game.clientLevel.getBlockEntity(be.getBlockPos());
        client.loadWithComponents(tag, null);
        assertEquals(sent, NVLHelpBlockEntity.modStore.getModStore(0).getAsString());
        // Single player: the client thread loads tags while the server thread rescans and sends.
        CompletableFuture<Void> clientThread = CompletableFuture.runAsync(() -> {
            for (int i = 0; i < 3000; i++) client.loadWithComponents(tag, null);
        });
        List<String> torn = new ArrayList<>();
        while (!clientThread.isDone()) {
            be.loadRecipes(true);
            CompoundTag data = be.getUpdateTag(null).getCompound("nvlmrs");
            if (data.getInt("c") != 1 || !data.getString("0").equals(sent)) torn.add(data.getInt("c") + ": " + data.getString("0"));
        }
        clientThread.join();
        assertEquals(List.of(), torn);
    }

    @Test
    void useOpensTheMenuOnBothSidesAndTheScreen() {
        game.useBlock(place(false).getBlockPos());
        assertInstanceOf(NVLHelpMenu.class, game.serverPlayer.containerMenu);
        assertTrue(game.serverPlayer.containerMenu.stillValid(game.serverPlayer));
        assertEquals(10, game.player.containerMenu.slots.size());
        // Slot 0 refuses even the help block's own item.
        assertFalse(game.player.containerMenu.slots.get(0).mayPlace(new ItemStack(NVLBlockRegistry.NVL_Block_Help.get())));
        assertInstanceOf(NVLHelpScreen.class, game.minecraft.screen);
    }

    @Test
    void arrowsPageItemsAndVariantsOnlyWhereAPageExists() {
        game.useBlock(place(false).getBlockPos());
        assertEquals(List.of(false, false, false, true, false, true), press());
        // Pressing 3 goes to item 2/2 with the variant back at 1; then 5 moves to the plate's
        // second variant, and 1 finds no next mod.
        assertEquals(List.of(false, false, true, false, false, true), press(3));
        assertEquals(List.of(false, false, true, false, true, false), press(5, 1));
        assertEquals("minecraft:raw_iron", id(game.player.containerMenu.slots.get(0).getItem()));
    }

    @Test
    void clientLogFileIsWritten() throws Exception {
        // The line is written while the tab registers at launch, before any test runs.
        String log = Files.readString(gameDir.resolve("logs/NVL/nvluniversalhelp_Client.txt"));
        assertTrue(log.contains("NVLItemGroup: Registering creative tab"), log);
    }

    @Test
    void packedStacksGoThroughForgesItemRegistry() {
        NVLItemStack s = new NVLItemStack();
        // The Forge form is "id*count" and packs back unchanged, and an id missing from the item
        // registry leaves the stack empty.
        s.setFromString("nvlexample:steel_plate*4");
        assertEquals("nvlexample:steel_plate*4", s.getAsString());
        s.setFromString("nvlnone:thing*1");
        assertTrue(s.isEmpty());
    }
}
