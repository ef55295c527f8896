package hu.tornetia.nvluniversalhelp.fabric.components.crafting_recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock.NVLHelpBlockEntity;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_7923;
import net.minecraft.class_8786;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Packing of stacks, patterns, recipes and stores into the nvlmrs strings, and reading them back.
 */
class NVLPackingTest {
    static Launcher game = new Launcher(new PrintStream(OutputStream.nullOutputStream()));
    static List<class_8786<class_3955>> recipes;

    @BeforeAll
    static void start() throws Exception {
        game.start(Paths.get("../examples"));
        recipes = game.server.method_3772().method_30027(class_3956.field_17545);
    }

    static class_8786<class_3955> recipe(String id) {
        return recipes.stream().filter(r -> r.comp_1932().toString().equals(id)).findFirst().get();
    }

    static List<String> strings(class_1799[] stacks) {
        return Arrays.stream(stacks).map(class_1799::toString).toList();
    }

    @Test
    void itemStacksKeepItemAndCountAndEmptyStaysEmpty() {
        NVLItemStack s = new NVLItemStack(new class_1799(class_7923.field_41178.method_17966(class_2960.method_60654("nvlexample:steel_plate")).get(), 4));
        NVLItemStack back = new NVLItemStack();
        back.setFromString(s.getAsString());
        assertEquals("4 nvlexample:steel_plate", back.getStack().toString());
        assertFalse(s.getAsString().matches(".*[,;|].*"));
        assertEquals("", new NVLItemStack(class_1799.field_8037).getAsString());
        back.setFromString("");
        assertTrue(back.isEmpty());
        back.setFromString("nvlnone:gear*2");
        assertTrue(back.isEmpty());
    }

    @Test
    void patternsKeepTheShapedLayoutAndAlwaysGiveNineStacks() {
        NVLRecipePattern plate = new NVLRecipePattern(recipe("nvlexample:steel_plate"), 0);
        List<String> expected = List.of("1 minecraft:iron_ingot", "1 minecraft:iron_ingot", "empty",
                "1 minecraft:iron_ingot", "1 minecraft:iron_ingot", "empty", "empty", "empty", "empty");
        assertEquals(expected, strings(plate.getPattern()));
        assertEquals(expected, strings(new NVLRecipePattern(plate.getAsString()).getPattern()));
        assertEquals(9, new NVLRecipePattern("").getPattern().length);
        assertTrue(Arrays.stream(new NVLRecipePattern("").getPattern()).allMatch(class_1799::method_7960));
    }

    @Test
    void anIngredientListingSeveralItemsGivesOneVariantPerItem() {
        class_8786<class_3955> gear = recipe("nvlexample:copper_gear");
        assertEquals(2, NVLRecipePattern.getRecipeNum(gear));
        assertEquals(1, NVLRecipePattern.getRecipeNum(recipe("nvlexample:copper_gear_from_ingots")));
        assertEquals("1 minecraft:iron_nugget", new NVLRecipePattern(gear, 0).getPattern()[4].toString());
        assertEquals("1 minecraft:gold_nugget", new NVLRecipePattern(gear, 1).getPattern()[4].toString());
    }

    @Test
    void recipesAndStoresReadBackWhole() {
        NVLCraftingRecipeStore store = new NVLCraftingRecipeStore("nvlexample");
        recipes.stream().filter(r -> !r.comp_1932().method_12836().equals("minecraft")).forEach(store::addRecipe);
        NVLCraftingRecipeStore back = new NVLCraftingRecipeStore(store.getAsString());
        assertEquals("nvlexample", back.modID);
        assertEquals(store.getAsString(), back.getAsString());
        assertEquals(3, back.getVariants(0));
        assertEquals("4 nvlexample:steel_plate", back.getResult(1).toString());
        assertEquals(strings(store.getPattern(0, 2)), strings(back.getPattern(0, 2)));
    }

    @Test
    void aResultWithNoPatternPacksToNothingAndALoneResultIsIgnored() {
        NVLCraftingRecipe lone = new NVLCraftingRecipe(recipe("nvlexample:steel_plate").comp_1933().method_8110(game.registries));
        assertEquals("", lone.getAsString());
        NVLCraftingRecipe r = new NVLCraftingRecipe(lone.getResult());
        r.addRecipe(recipe("nvlexample:steel_plate"));
        r.setFromString("nvlexample:copper_gear*1");
        assertEquals("4 nvlexample:steel_plate", r.getResult().toString());
        assertEquals(1, r.getCount());
    }

    @Test
    void nvlmrsReplacesTheStoresAndATagWithoutItKeepsThem() {
        NVLMODsRecipeStore mods = new NVLMODsRecipeStore();
        recipes.forEach(r -> mods.addRecipe(r.comp_1932().method_12836(), r));
        class_2487 tag = new class_2487();
        mods.streamToNbt(tag);
        NVLMODsRecipeStore back = new NVLMODsRecipeStore();
        back.addRecipe("nvlold", recipe("nvlexample:steel_plate"));
        back.streamFromNBT(tag);
        assertEquals(2, back.getCount());
        assertEquals(mods.getModStore(1).getAsString(), back.getModStore(1).getAsString());
        back.streamFromNBT(new class_2487());
        assertEquals(2, back.getCount());
    }

    @Test
    void aForcedReloadDoesNotDoubleTheStore() {
        game.placeAndSync();
        NVLHelpBlockEntity be = (NVLHelpBlockEntity) game.server.overworld.method_8321(game.pos);
        be.loadRecipes(false);
        String once = NVLHelpBlockEntity.modStore.getModStore(0).getAsString();
        be.loadRecipes(true);
        be.loadRecipes(true);
        assertEquals(1, NVLHelpBlockEntity.modStore.getCount());
        assertEquals(once, NVLHelpBlockEntity.modStore.getModStore(0).getAsString());
    }
}
