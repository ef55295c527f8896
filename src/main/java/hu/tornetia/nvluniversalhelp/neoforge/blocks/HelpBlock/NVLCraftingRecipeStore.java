/*
 * Holds one mod's recipes, grouped into NVLCraftingRecipe entries by result item, plus the mod's
 * ID. addRecipe finds the entry whose result matches or appends a new one, so indices follow the
 * order in which results first appear. getAsString joins modID and each entry's string with ";".
 * The constructor and setFromString decode that layout, and a value with no ";" is taken as a bare
 * mod ID. Index getters return 0, ItemStack.EMPTY or null when the index is past the end.
 */
package hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public class NVLCraftingRecipeStore implements NVLInterfaceLogger {
    private final ArrayList<NVLCraftingRecipe> recipes = new ArrayList<NVLCraftingRecipe>();
    /**
     * Read directly by NVLMODsRecipeStore to find a mod's store and by NVLHelpScreen as the page
     * heading.
     */
    public String modID = "";

    public NVLCraftingRecipeStore(String value) {
        // "modA" becomes modID "modA" with no recipes, while "modA;a,p" is parsed as packed data.
        if (value.contains(";")) setFromString(value);
        else modID = value;
    }

    /**
     * Recipe　を追加します
     *
     * @param recipe
     */
    public void addRecipe(RecipeHolder<CraftingRecipe> recipe) {
        ItemStack result = recipe.value().getResultItem(RegistryAccess.EMPTY);
        NVLCraftingRecipe rec = null;
        // The scan stops at the first entry whose result matches, so each result maps to at most
        // one entry.
        for (int i = 0; i < recipes.size() && rec == null; i++) {
            if (recipes.get(i).match(result)) rec = recipes.get(i);
        }
        if (rec == null) {
            // The entry gets its result here, before the call below adds the recipe's patterns to
            // it.
            rec = new NVLCraftingRecipe(result);
            recipes.add(rec);
        }
        rec.addRecipe(recipe);
    }

    /**
     * 数 (recipe) を戻します
     *
     * @return　数
     */
    public int getCount() {
        return recipes.size();
    }


    /**
     * 指定した結果のアイテムのレシットの数を返します（Variants）
     *
     * @param index　index
     * @return　variant
     */
    public int getVariants(int index) {
        int r = 0;
        // Gives the number of variants for the result at this index, which NVLHelpScreen uses as
        // its recipe page count.
        if (index < recipes.size()) {
            r = recipes.get(index).getCount();
        }
        return r;
    }

    /**
     * 指定された番号の結果のアイテムを返します
     *
     * @param index
     * @return
     */
    public ItemStack getResult(int index) {
        ItemStack r = ItemStack.EMPTY;
        if (index < recipes.size()) {
            r = recipes.get(index).getResult();
        }
        return r;
    }

    /**
     * The result index picks the entry and the variant picks its pattern; either index past its
     * end gives null.
     */
    public ItemStack[] getPattern(int index, int variant) {
        ItemStack[] r = null;
        if (index < recipes.size()) {
            r = recipes.get(index).getVariant(variant);
        }
        return r;
    }

    /**
     * 文字列に変換します
     *
     * @return 　文字列
     */
    public String getAsString() {
        String r = "";
        // An empty store writes "", which drops modID as well.
        if (!recipes.isEmpty()) {
            ArrayList<String> parts = new ArrayList<String>();
            parts.add(modID);
            for (NVLCraftingRecipe recipe : recipes) {
                parts.add(recipe.getAsString());
            }
            // modID "m" with entries "a,p" and "b,q" gives "m;a,p;b,q".
            r = String.join(";", parts);
        }
        return r;
    }

    /**
     * 文字列から読み込みを行います
     *
     * @param packedValues
     */
    public void setFromString(String packedValues) {
        if (!packedValues.isEmpty()) {
            String[] parts = packedValues.split(";");
            // A single part holds only a mod ID; it is logged and the current recipes and modID
            // are left unchanged.
            if (parts.length > 1) {
                recipes.clear();
                modID = parts[0];
                for (int i = 1; i < parts.length; i++) {
                    recipes.add(new NVLCraftingRecipe(parts[i]));
                }
            } else {
                logLine("Wrong length:" + parts.length);
            }
        }
    }
}
