package hu.tornetia.nvluniversalhelp.forge;

import static org.junit.jupiter.api.Assertions.*;

import hu.tornetia.nvluniversalhelp.forge.Setup.NVLBlockRegistry;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLCraftingRecipeStore;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLHelpBlockEntity;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLHelpMenu;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLHelpScreen;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLItemStack;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLMODsRecipeStore;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLRecipePattern;
import hu.tornetia.nvluniversalhelp.forge.components.NVLItemGroup;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.fml.loading.LoadingModList;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.registries.RegisterEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mod loaded once by the Forge stand-in on the README's examples (mod nvlexample: copper_gear
 * with a shapeless and a two-choice shaped recipe, steel_plate; one minecraft: recipe).
 */
class NVLUniversalHelpTest {
    @TempDir
    static Path gameDir;
    static SinglePlayerGame game;
    static int nextX = 0;

    @BeforeAll
    static void launch() throws Exception {
        game = Launcher.launch(Path.of("../examples"), gameDir);
    }

    static BlockPos place() {
        BlockPos pos = new BlockPos(nextX++, 64, 0);
        game.placeBlock(NVLBlockRegistry.NVL_Block_Help.get(), pos);
        return pos;
    }

    static NVLHelpBlockEntity serverEntity(BlockPos pos) {
        return (NVLHelpBlockEntity) game.serverLevel.getBlockEntity(pos);
    }

    static String id(ItemStack s) {
        return BuiltInRegistries.ITEM.getKey(s.getItem()).toString();
    }

    @Test
    void startRegistersEverythingInTheModNamespace() {
        assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("nvluniversalhelp:nvl_tools_tab")));
        assertNotNull(BuiltInRegistries.ITEM.get(ResourceLocation.parse("nvluniversalhelp:nvl_item_logo")));
        assertNotNull(BuiltInRegistries.ITEM.get(ResourceLocation.parse("nvluniversalhelp:nvl_block_help")));
        assertNotNull(BuiltInRegistries.BLOCK.get(ResourceLocation.parse("nvluniversalhelp:nvl_block_help")));
        assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(ResourceLocation.parse("nvluniversalhelp:nvl_be_help")));
        assertNotNull(BuiltInRegistries.MENU.get(ResourceLocation.parse("nvluniversalhelp:nvl_sic_help")));
    }

    @Test
    void tabHoldsTheBlockItemButNotTheLogo() {
        CreativeModeTab tab = NVLItemGroup.NVL_TAB.get();
        assertEquals("nvluniversalhelp", NVLItemGroup.tabFound);
        assertEquals(List.of("nvluniversalhelp:nvl_block_help"), tab.getDisplayItems().stream().map(NVLUniversalHelpTest::id).toList());
        assertEquals("nvluniversalhelp:nvl_item_logo", id(tab.getIconItem()));
    }

    @Test
    void tabIsLeftToAnotherNvlModLoadedFirst() {
        LoadingModList saved = FMLLoader.getLoadingModList();
        FMLLoader.setup(gameDir, new LoadingModList(List.of(new ModInfo("nvlother"), new ModInfo("nvluniversalhelp"))));
        EventBus bus = new EventBus();
        NVLItemGroup.register(bus);
        FMLLoader.setup(gameDir, saved);
        Registry<CreativeModeTab> tabs = new Registry<>(Registries.CREATIVE_MODE_TAB);
        bus.post(new RegisterEvent(tabs));
        assertTrue(tabs.entrySet().isEmpty());
    }

    @Test
    void scanGroupsNvlRecipesPerModAndResultWithTheirVariants() {
        serverEntity(place()).loadRecipes(true);
        assertEquals(1, NVLHelpBlockEntity.modStore.getCount());
        NVLCraftingRecipeStore store = NVLHelpBlockEntity.modStore.getModStore(0);
        assertEquals("nvlexample", store.modID);
        assertEquals(2, store.getCount());
        List<String> grids = new ArrayList<>();
        for (int r = 0; r < store.getCount(); r++) {
            for (int v = 0; v < store.getVariants(r); v++) {
                grids.add(id(store.getResult(r)) + Arrays.stream(store.getPattern(r, v)).map(s -> s.isEmpty() ? "-" : id(s).substring(10, 12)).toList());
            }
        }
        // The shaped recipe keeps its columns; each choice of an ingredient gives one variant.
        assertTrue(grids.containsAll(List.of(
                "nvlexample:copper_gear[-, co, -, co, ir, co, -, co, -]",
                "nvlexample:copper_gear[-, co, -, co, go, co, -, co, -]",
                "nvlexample:copper_gear[co, co, co, st, -, -, -, -, -]",
                "nvlexample:steel_plate[ir, ir, -, ir, ir, -, -, -, -]")), grids.toString());
        assertEquals(4, grids.size());
    }

    @Test
    void scanRunsOnceUnlessForced() {
        NVLHelpBlockEntity be = serverEntity(place());
        be.loadRecipes(true);
        NVLHelpBlockEntity.modStore.clear();
        be.loadRecipes(false);
        assertTrue(NVLHelpBlockEntity.modStore.isEmpty());
        be.loadRecipes(true);
        assertEquals(1, NVLHelpBlockEntity.modStore.getCount());
    }

    @Test
    void clientReadsTheWholeStoreFromTheUpdateTag() {
        BlockPos pos = place();
        serverEntity(pos).loadRecipes(true);
        String before = NVLHelpBlockEntity.modStore.getModStore(0).getAsString();
        CompoundTag tag = serverEntity(pos).getUpdateTag(null);
        NVLHelpBlockEntity.modStore.clear();
        game.clientLevel.getBlockEntity(pos).loadWithComponents(tag, null);
        assertEquals(before, NVLHelpBlockEntity.modStore.getModStore(0).getAsString());
    }

    @Test
    void serverSideLoadIgnoresTheStoreInTheTag() {
        BlockPos pos = place();
        serverEntity(pos).loadRecipes(true);
        CompoundTag tag = new CompoundTag();
        new NVLMODsRecipeStore().streamToNbt(tag);
        serverEntity(pos).loadWithComponents(tag, null);
        assertEquals(1, NVLHelpBlockEntity.modStore.getCount());
    }

    @Test
    void useOpensTheMenuOnBothSidesAndTheScreen() {
        BlockPos pos = place();
        game.useBlock(pos);
        assertInstanceOf(NVLHelpMenu.class, game.serverPlayer.containerMenu);
        assertTrue(game.serverPlayer.containerMenu.stillValid(game.serverPlayer));
        assertEquals(10, game.player.containerMenu.slots.size());
        assertFalse(game.player.containerMenu.slots.get(0).mayPlace(new ItemStack(NVLBlockRegistry.NVL_Block_Help.get())));
        assertInstanceOf(NVLHelpScreen.class, game.minecraft.screen);
    }

    static List<Boolean> refresh() {
        for (int i = 0; i < 22; i++) game.minecraft.screen.render(new GuiGraphics(), 0, 0, 0f);
        return game.minecraft.screen.children().stream().map(w -> w.active).toList();
    }

    @Test
    void arrowsPageItemsAndVariantsWhereAPageExists() {
        game.useBlock(place());
        List<Boolean> active = refresh();
        // Only copper_gear has more than one variant.
        String first = id(game.player.containerMenu.slots.get(9).getItem());
        assertEquals(List.of(false, false, false, true, false, first.endsWith("gear")), active);
        game.pressButton(3);
        assertEquals(List.of(false, false, true, false, false, !first.endsWith("gear")), refresh());
        assertNotEquals(first, id(game.player.containerMenu.slots.get(9).getItem()));
    }

    @Test
    void clientLogFileIsWritten() throws Exception {
        String log = Files.readString(gameDir.resolve("logs/NVL/nvluniversalhelp_Client.txt"));
        assertTrue(log.contains("NVLItemGroup: Registering creative tab"), log);
    }

    @Test
    void packedStacksRoundTripAndUnknownItemsComeBackEmpty() {
        NVLItemStack s = new NVLItemStack();
        s.setFromString("nvlexample:steel_plate*4");
        assertEquals("nvlexample:steel_plate*4", s.getAsString());
        s.setFromString("nvlnone:thing*1");
        assertTrue(s.isEmpty());
        assertEquals("||||||||", new NVLRecipePattern("").getAsString());
    }
}
