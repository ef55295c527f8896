/*
 * Groups crafting recipes that share one result item, keeping that result plus a list of patterns,
 * and turns itself into a comma-joined string and back. addRecipe sets the result only while it is
 * still empty, then adds one NVLRecipePattern per index up to getRecipeNum. getAsString writes the
 * result first and then each pattern, and setFromString reads that same layout back. getCount and
 * getVariant let callers page through the patterns by index.
 */
package hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public class NVLCraftingRecipe implements NVLInterfaceLogger {
    /**
     * Each entry is one variant, and its position in this list is the variant number getVariant
     * takes.
     */
    private final ArrayList<NVLRecipePattern> patterns = new ArrayList<NVLRecipePattern>();
    private NVLItemStack result = new NVLItemStack();

    public NVLCraftingRecipe(ItemStack value) {
        result.setFromItemStack(value);
    }

    public NVLCraftingRecipe(String packedValues) {
        setFromString(packedValues);
    }

    /**
     * recipe を追加します
     *
     * @param recipe
     */
    public void addRecipe(RecipeHolder<CraftingRecipe> recipe) {
        // Only the first recipe added fills the result, so later recipes grouped here keep it
        // unchanged.
        if (result.isEmpty()) result.setFromItemStack(recipe.value().getResultItem(RegistryAccess.EMPTY));
        // A single recipe may add several variants, or none when getRecipeNum reports 0.
        for (int i = 0; i < NVLRecipePattern.getRecipeNum(recipe); i++) {
            patterns.add(new NVLRecipePattern(recipe, i));
        }
    }

    /**
     * 数を戻します
     *
     * @return　数
     */
    public int getCount() {
        // Counts patterns (variants), not the recipes passed to addRecipe.
        return patterns.size();
    }

    /**
     * 結果のアイテムを返します
     *
     * @return 　アイテム
     */
    public ItemStack getResult() {
        return result.getStack();
    }

    /**
     * 比較を行います
     *
     * @param check 　比較対象
     * @return 　結果
     */
    public boolean match(ItemStack check) {
        return this.result.match(check);
    }

    /**
     * 文字列に変換します
     *
     * @return 　文字列
     */
    public String getAsString() {
        String r = "";
        // With no patterns this returns "" even when a result is set, so a bare result is not
        // written out.
        if (!patterns.isEmpty()) {
            ArrayList<String> parts = new ArrayList<String>();
            parts.add(result.getAsString());
            for (NVLRecipePattern pattern : patterns) {
                parts.add(pattern.getAsString());
            }
            // A result "a" with patterns "p" and "q" gives "a,p,q"; setFromString splits on every
            // comma, so no piece may contain one and still read back.
            r = String.join(",", parts);
        }
        return r;
    }

    /**
     * 文字列から読み込みを行います
     *
     * @param packedValues 文字列
     */
    public void setFromString(String packedValues) {
        if (!packedValues.isEmpty()) {
            String[] parts = packedValues.split(",");
            // A lone part (a result with no patterns) is ignored and the current state stays as it
            // was.
            if (parts.length > 1) {
                // Patterns are cleared first so that reading into an object that is already filled
                // does not append duplicates.
                patterns.clear();
                result.setFromString(parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    patterns.add(new NVLRecipePattern(parts[i]));
                }
            }
        }
    }

    /**
     * variant を戻します
     *
     * @param index　index
     * @return　variant
     */
    public ItemStack[] getVariant(int index) {
        ItemStack[] r = null;
        // An index past the end gives null, which callers must check.
        if (index < patterns.size()) {
            r = patterns.get(index).getPattern();
        }
        return r;
    }
}
