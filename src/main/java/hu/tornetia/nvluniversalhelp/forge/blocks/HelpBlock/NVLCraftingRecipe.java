/*
 * Groups the crafting patterns that share one result item and packs them into a comma-separated
 * string: the result's string first, then one string per pattern. The result comes from the
 * ItemStack constructor or from the first recipe added. Each recipe adds as many NVLRecipePattern
 * entries as NVLRecipePattern.getRecipeNum reports for it. NVLCraftingRecipeStore uses match to
 * find the group for a result and getVariant to fetch one pattern's ItemStacks.
 */
package hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.forge.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public class NVLCraftingRecipe implements NVLInterfaceLogger {

    private final ArrayList<NVLRecipePattern> patterns = new ArrayList<>();
    private NVLItemStack result = new NVLItemStack();

    public NVLCraftingRecipe(ItemStack value) {
        result.setFromItemStack(value);
    }

    /**
     * When setFromString rejects the input, the result stays the freshly constructed NVLItemStack
     * and there are no patterns.
     */
    public NVLCraftingRecipe(String packedValues) {
        setFromString(packedValues);
    }

    public void addRecipe(final RecipeHolder<CraftingRecipe> recipe) {
        if (result.isEmpty()) {
            result.setFromItemStack(recipe.value().getResultItem(RegistryAccess.EMPTY));
        }
        // Index i selects the i-th pattern of this recipe, so a recipe whose getRecipeNum is 3
        // adds three entries.
        for (int i = 0; i < NVLRecipePattern.getRecipeNum(recipe); i++) {
            patterns.add(new NVLRecipePattern(recipe, i));
        }
    }
    public int getCount() {
        return patterns.size();
    }

    public ItemStack getResult()
    {
        return result.getStack();
    }

    public boolean match(ItemStack itemStack) {
        return result. match(itemStack);
    }

    /**
     * With no patterns the result is dropped too and "" is returned; result and pattern strings
     * must not contain commas or setFromString would split them apart.
     */
    public String getAsString() {
        String r="";
        if (!patterns.isEmpty()) {
            ArrayList<String> parts = new ArrayList<>();
            parts.add(result.getAsString());
            for (NVLRecipePattern pattern : patterns) {
                parts.add(pattern.getAsString());
            }
            r = String.join(",", parts);
        }
        return r;
    }

    public void setFromString(String packedValues) {
        if (!packedValues.isEmpty()) {
            String[] parts = packedValues.split(",");
            // A result and at least one pattern are required, e.g. "A,B,C" gives result A with
            // patterns B and C; split drops trailing empty parts, so "A," is one part and leaves
            // the current state untouched.
            if (parts.length > 1) {
                patterns.clear();
                result.setFromString(parts[0]);
                for (var i = 1; i < parts.length; i++) {
                    patterns.add(new NVLRecipePattern(parts[i]));
                }
            }
        }
    }

    /**
     * Returns null when index is past the last pattern; a negative index reaches ArrayList.get and
     * throws.
     */
    public ItemStack[] getVariant(int index) {
        ItemStack[] r = null;
        if (index < patterns.size()) {
            r = patterns.get(index).getPattern();
        }
        return r;
    }
}
