/*
 * Writes four recipe files into a temporary data folder, starts the older-version mod over them,
 * and checks its registrations, tab, recipe grouping, grid filling, /getnvlhelp command, tooltips,
 * drops, read-only container, button paging and log file. Groups are keyed by the result's
 * namespace and then by the result stack with its count. Two nvla gear recipes that each make one
 * gear therefore share a group, while the four-gear recipe gets its own. The stick recipe, whose
 * result is in the minecraft namespace, shows up in no group.
 */
package hu.tornetia.nvluniversalhelp.guis;

import static org.junit.jupiter.api.Assertions.*;

import hu.tornetia.nvluniversalhelp.NVLUniversalHelp;
import hu.tornetia.nvluniversalhelp.blocks.NVLBlockUniversalHelp;
import hu.tornetia.nvluniversalhelp.common.dataclasses.NVLRecipeStore;
import hu.tornetia.nvluniversalhelp.common.modules.NVLModuleRecipeHelper;
import hu.tornetia.nvluniversalhelp.containers.NVLContainerUniversalHelp;
import hu.tornetia.nvluniversalhelp.entities.NVLEntityUniversalHelp;
import hu.tornetia.nvluniversalhelp.registries.NVLBlockRegistry;
import hu.tornetia.nvluniversalhelp.registries.NVLItemRegistry;

import java.io.File;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Launcher;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NVLLegacyTest {
    /** Modules: nvluniversalhelp (no recipes), nvla: gear x1 (shaped, shapeless), gear x4 (shaped, one column). */
    @BeforeAll
    static void start() throws Exception {
        Path dir = Files.createTempDirectory("nvlrecipes");
        // c and s are reused as ingredient snippets, and the 'N' key offers two options, with iron
        // nugget listed first.
        String c = "{'item':'minecraft:copper'}", s = "{'item':'minecraft:stick'}";
        Map<String, String> files = Map.of(
                "nvla/gear", shaped("' C ','CNC',' C '", "'C':" + c + ",'N':[{'item':'minecraft:iron_nugget'}," + s + "]", "nvla:gear", 1),
                "nvla/gear_b", "{'type':'minecraft:crafting_shapeless','ingredients':[" + c + "," + s + "],'result':{'item':'nvla:gear'}}",
                "nvla/gear_c", shaped("'C','C'", "'C':" + c, "nvla:gear", 4),
                "minecraft/stick", shaped("'C'", "'C':" + c, "minecraft:stick", 4));
        for (Map.Entry<String, String> f : files.entrySet()) {
            // "nvla/gear" becomes data/nvla/recipe/gear.json: the recipe folder goes between the
            // namespace and the name.
            Path p = dir.resolve("data/" + f.getKey().replace("/", "/recipe/") + ".json");
            Files.createDirectories(p.getParent());
            Files.writeString(p, f.getValue());
        }
        Launcher.start(dir.toFile());
    }

    /** Recipe JSON in the lenient form the game's Gson reads too. */
    static String shaped(String pattern, String key, String result, int count) {
        // The count is always written, so every shaped result states its amount.
        return "{'type':'minecraft:crafting_shaped','pattern':[" + pattern + "],'key':{" + key + "},'result':{'item':'" + result + "','count':" + count + "}}";
    }

    @Test
    void startRegistersBlockItemsTileEntityHandlerAndTab() {
        // The block and its item share the id nvluniversalhelpcube, while the logo item is
        // registered under "logo".
        ResourceLocation cube = new ResourceLocation("nvluniversalhelp:nvluniversalhelpcube");
        assertSame(NVLBlockRegistry.NVLBlockHelp, ForgeRegistries.BLOCKS.getValue(cube));
        assertSame(NVLBlockRegistry.NVLBlockHelp.myItemBlock, ForgeRegistries.ITEMS.getValue(cube));
        assertSame(NVLItemRegistry.NVLItemLogo, ForgeRegistries.ITEMS.getValue(new ResourceLocation("nvluniversalhelp:logo")));
        assertSame(NVLEntityUniversalHelp.class, TileEntity.field_190562_f.get(new ResourceLocation("nvlentityuniversalhelp")));
        // The handler stored for the mod instance must be the GUI handler, the tab icon must be
        // the logo, and exactly two item models must be registered.
        assertTrue(NetworkRegistry.INSTANCE.handlers.get(NVLUniversalHelp.instance) instanceof NVLGuiHandler);
        assertSame(NVLItemRegistry.NVLItemLogo, NVLUniversalHelp.tab.func_78016_d().func_77973_b());
        assertEquals(2, Minecraft.func_71410_x().func_175599_af().func_175037_a().models.size());
    }

    @Test
    void tabHoldsTheBlockItemButNotTheLogo() {
        NonNullList<ItemStack> content = NonNullList.func_191196_a();
        NVLUniversalHelp.tab.func_78018_a(content);
        // The tab name comes before the contents, and only the cube item, at count 1, is listed.
        assertEquals("nvl_tools_tab [1xnvluniversalhelp:nvluniversalhelpcube@0]", NVLUniversalHelp.tab.func_78013_b() + " " + content);
    }

    @Test
    void startFillsRecipesGroupedByOutputModThenByOutputStackWithAmount() {
        List<String> mods = new ArrayList<>();
        // Each group prints as "MODName:count". nvluniversalhelp has 0 recipes, and nvla has 2
        // output stacks: one gear with 2 recipes and four gears with 1.
        for (NVLRecipeStore s : NVLBlockUniversalHelp.recipes) mods.add(s.MODName + ":" + s.recipes.size());
        assertEquals(List.of("nvluniversalhelp:0", "nvla:2"), mods);
        assertEquals(2, NVLBlockUniversalHelp.recipes.get(1).recipes.get(0).getRecipeCount());
        assertEquals(4, NVLBlockUniversalHelp.recipes.get(1).recipes.get(1).getTarget().func_190916_E());
        // Filling again must still give two groups, so fillRecipes rebuilds the list instead of
        // appending.
        NVLBlockRegistry.NVLBlockHelp.fillRecipes();
        assertEquals(2, NVLBlockUniversalHelp.recipes.size());
    }

    @Test
    void recipeGridKeepsShapedRowsAndFillsShapelessInOrder() {
        ItemStack[] c = NVLModuleRecipeHelper.getRecipeOutput(ForgeRegistries.RECIPES.getValue(new ResourceLocation("nvla:gear_c")), 1);
        ItemStack[] b = NVLModuleRecipeHelper.getRecipeOutput(ForgeRegistries.RECIPES.getValue(new ResourceLocation("nvla:gear_b")), 2);
        // The one-column gear_c puts its second row at cell 3, while shapeless gear_b fills cells
        // 0 and 1 in ingredient order; the second argument appears as each filled cell's count, 1
        // for gear_c and 2 for gear_b.
        assertEquals("[1xminecraft:copper@0, empty, empty, 1xminecraft:copper@0, empty, empty, empty, empty, empty]", List.of(c).toString());
        assertEquals("[2xminecraft:copper@0, 2xminecraft:stick@0, empty, empty, empty, empty, empty, empty, empty]", List.of(b).toString());
    }

    @Test
    void commandGivesOneHelpBlockAndAChatLineOnlyWithoutArguments() {
        EntityPlayer p = new EntityPlayer(Launcher.server.world);
        // With an extra argument nothing is given; without one, slot 0 gets a single cube and the
        // player gets a single chat line.
        Launcher.server.func_71187_D().func_71556_a(p, "/getnvlhelp extra");
        assertTrue(p.field_71071_by.field_70462_a.get(0).func_190926_b());
        Launcher.server.func_71187_D().func_71556_a(p, "/getnvlhelp");
        assertEquals("1xnvluniversalhelp:nvluniversalhelpcube@0", p.field_71071_by.field_70462_a.get(0).toString());
        assertEquals(List.of("You got an NVL Universal Help block. Use it to browse the recipes of the nvl mods."), p.chat);
    }

    @Test
    void tooltipsAddTheModNameLine() {
        List<String> tip = new ArrayList<>();
        // Both items append to the same list, so two identical lines prove that each adds the mod
        // name line.
        NVLBlockRegistry.NVLBlockHelp.myItemBlock.func_77624_a(ItemStack.field_190927_a, null, tip, null);
        NVLItemRegistry.NVLItemLogo.func_77624_a(ItemStack.field_190927_a, null, tip, null);
        assertEquals(List.of("§2NVL Universal Help", "§2NVL Universal Help"), tip);
    }

    @Test
    void breakingTheBlockDropsItsInventory() {
        World w = Launcher.server.world;
        BlockPos pos = new BlockPos(5, 64, 5);
        w.func_175656_a(pos, NVLBlockRegistry.NVLBlockHelp.func_176223_P());
        ((NVLEntityUniversalHelp) w.func_175625_s(pos)).setSlot(9, new ItemStack(NVLItemRegistry.NVLItemLogo, 3));
        w.func_175698_g(pos);
        assertNull(w.func_175625_s(pos));
        assertEquals("3xnvluniversalhelp:logo@0", ((EntityItem) w.field_72996_f.get(w.field_72996_f.size() - 1)).func_92059_d().toString());
    }

    @Test
    void shiftClickInTheHelpContainerMovesNothing() {
        NVLEntityUniversalHelp te = new NVLEntityUniversalHelp();
        te.setSlot(9, new ItemStack(NVLItemRegistry.NVLItemLogo, 1));
        EntityPlayer p = new EntityPlayer(Launcher.server.world);
        NVLContainerUniversalHelp c = new NVLContainerUniversalHelp(p.field_71071_by, te);
        // Shift-clicking slot 9 returns an empty stack and leaves the count at 1, and slot 0
        // accepts no item.
        assertTrue(c.func_82846_b(p, 9).func_190926_b());
        assertEquals(1, te.func_70301_a(9).func_190916_E());
        assertFalse(c.field_75151_b.get(0).func_75214_a(new ItemStack(NVLItemRegistry.NVLItemLogo)));
    }

    /** Right-click opens GUI 0 through the handler; the six buttons page modules, items and recipes within bounds. */
    @Test
    void rightClickOpensContainerAndGuiWhoseButtonsPageWithinBounds() throws Exception {
        EntityPlayer p = new EntityPlayer(Launcher.server.world);
        GuiScreen gui = Launcher.use(NVLBlockRegistry.NVLBlockHelp, p);
        assertEquals(10, ((NVLContainerUniversalHelp) p.field_71070_bA).field_75151_b.size());
        assertTrue(gui instanceof NVLGuiUniversalHelp);
        String first = Gui.frame(gui);
        // Buttons 4/5 page modules, 0/1 page items and 2/3 page recipes, each pair in the order
        // "<-", "->". The first module, nvluniversalhelp, has no recipes, so only "->" for modules
        // is active.
        assertTrue(first.contains("button 5 (315,6) \"->\" active") && first.contains("button 4 (89,6) \"<-\" inactive"), first);
        assertTrue(Gui.click(gui, 5));
        String gear = Gui.frame(gui);
        // On nvla's one-gear page, slot 1 holds copper at the top middle and slot 4 holds the
        // first 'N' option, the iron nugget. Both "<-" buttons are off at the start, and "->" for
        // modules is off because nvla is the last module.
        assertTrue(gear.contains("slot 1 (145,121): 1xminecraft:copper@0") && gear.contains("slot 4 (145,139): 1xminecraft:iron_nugget@0")
                && gear.contains("slot 9 (220,139): 1xnvla:gear@0") && gear.contains(": Recipes: 1/2") && gear.contains(": Shaped crafting")
                && gear.contains("button 2 (183,155) \"<-\" inactive") && gear.contains("button 0 (89,26) \"<-\" inactive")
                && gear.contains("button 5 (315,6) \"->\" inactive"), gear);
        assertTrue(Gui.click(gui, 3));
        String second = Gui.frame(gui);
        // The second recipe is the shapeless one, so the stick lands in slot 1 after the copper in
        // slot 0.
        assertTrue(second.contains("slot 1 (145,121): 1xminecraft:stick@0") && second.contains(": Recipes: 2/2") && second.contains(": Shapeless crafting")
                && second.contains("button 3 (183,122) \"->\" inactive"), second);
        assertTrue(Gui.click(gui, 1));
        String page = Gui.frame(gui);
        // The four-gear item has a single recipe, so its label reads "Recipe" without a counter,
        // and "->" for items is off on the last item.
        assertTrue(page.contains("slot 9 (220,139): 4xnvla:gear@0") && page.contains(": Recipe\n") && page.contains("button 1 (315,26) \"->\" inactive"), page);
    }

    @Test
    void logLinesGoToTheClientFile() throws Exception {
        NVLBlockRegistry.NVLBlockHelp.logLine("test line");
        // The path is relative to the working folder, and each line is prefixed with
        // "NVLBlockUniversalHelp: ".
        List<String> lines = Files.readAllLines(new File("run/logs/NVL/nvluniversalhelp_Client.txt").toPath());
        assertEquals("NVLBlockUniversalHelp: test line", lines.get(lines.size() - 1));
    }
}
