/*
 * Holds one mod's crafting recipes and merges recipes whose results match into a single
 * NVLCraftingRecipe, so each result appears once with all its patterns. The packed form is the mod
 * id followed by each recipe's packed string, joined by semicolons. Index-based getters answer
 * past-the-end indexes with EMPTY, null or 0 instead of failing.
 */
package hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.forge.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

@SuppressWarnings("AssignmentOrReturnOfFieldWithMutableType")
public class NVLCraftingRecipeStore implements NVLInterfaceLogger {

    private final ArrayList<NVLCraftingRecipe> recipes = new ArrayList<>();
    public String modID = "";

    /**
     * Input containing ";" is read as packed data; anything else, including "", is taken as the
     * bare mod id.
     */
    public NVLCraftingRecipeStore(String packedValues) {
        if (packedValues.contains(";")) {
            this.setFromString(packedValues);
        } else {
            modID = packedValues;
        }
    }

    /**
     * Scans in insertion order and stops at the first recipe whose result matches, so results keep
     * the order in which they were first seen.
     */
    public void addRecipe(final RecipeHolder<CraftingRecipe> recipe) {
        ItemStack result = recipe.value().getResultItem(RegistryAccess.EMPTY);
        NVLCraftingRecipe rec=null;
        for (var i=0;i<recipes.size() && rec==null;i++)
        {
            if (recipes.get(i).match(result)) {
                rec = recipes.get(i);
            }
        }
        if (rec==null)
        {
            // Seeding with the result sets the new entry's result before its patterns are added.
            rec = new NVLCraftingRecipe(result);
            recipes.add(rec);
        }
        rec.addRecipe(recipe);
    }

    public int getCount() {
        return recipes.size();
    }

    /**
     * Counts the patterns stored for the recipe at index.
     */
    public int getVariants(final int index) {
        int r = 0;
        if (index < recipes.size()) {
            r = recipes.get(index).getCount();
        }
        return r;
    }

    public ItemStack getResult(final int index)
    {
        ItemStack r= ItemStack.EMPTY;
        if (index < recipes.size()) {
            r = recipes.get(index).getResult();
        }
        return r;
    }
    public ItemStack[] getPattern(final int index, final int variant) {
        ItemStack[] r = null;
        if (index < recipes.size()) {
            r = recipes.get(index).getVariant(variant);
        }
        return r;
    }

    /**
     * Returns "" when there are no recipes, so a store holding only a mod id packs to nothing.
     */
    public String getAsString() {
        String r="";
        if (!recipes.isEmpty()) {
            ArrayList<String> parts = new ArrayList<>();
            parts.add(modID);
            for (NVLCraftingRecipe recipe : recipes) {
                parts.add(recipe.getAsString());
            }
            r = String.join(";", parts);
        }
        return r;
    }

    /**
     * Example: "nvlx;A,B;C,D" sets modID to nvlx and adds two recipes; input without at least one
     * recipe part is logged and leaves the store unchanged, so neither a mod id nor a recipe
     * string may contain ";".
     */
    public void setFromString(String packedValues) {
        if (!packedValues.isEmpty()) {
            String[] parts = packedValues.split(";");
            if (parts.length > 1) {
                recipes.clear();
                modID = parts[0];
                for (var i = 1; i < parts.length; i++) {
                    recipes.add(new NVLCraftingRecipe(parts[i]));
                }
            } else {
                logLine("Wrong length:" + parts.length);
            }
        }
    }
}
