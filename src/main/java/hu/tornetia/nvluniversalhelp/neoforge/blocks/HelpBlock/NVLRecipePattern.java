package hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;

/**
 * One 3x3 crafting pattern. It packs to nine NVLItemStack strings joined by "|".
 */
public class NVLRecipePattern {
    private final NVLItemStack[] pattern = new NVLItemStack[9];

    /**
     * Variant v shows item v of each ingredient, wrapping round for ingredients with fewer items.
     * A shaped recipe keeps its rows and columns; a shapeless one fills the grid in order.
     */
    public NVLRecipePattern(RecipeHolder<CraftingRecipe> recipe, int variant) {
        List<Ingredient> ingredients = recipe.value().getIngredients();
        int width = recipe.value() instanceof ShapedRecipe shaped ? shaped.getWidth() : 3;
        for (int i = 0; i < 9; i++) pattern[i] = new NVLItemStack();
        for (int k = 0; k < ingredients.size() && k < 9; k++) {
            ItemStack[] items = ingredients.get(k).getItems();
            if (items.length > 0) {
                pattern[(k % width) + (k / width) * 3].setFromItemStack(items[variant % items.length]);
            }
        }
    }

    public NVLRecipePattern(String packedValues) {
        String[] parts = packedValues.split("\\|", -1);
        for (int i = 0; i < 9; i++) {
            pattern[i] = new NVLItemStack();
            if (i < parts.length) pattern[i].setFromString(parts[i]);
        }
    }

    /**
     * The number of variants: the most items any one ingredient lists, at least 1.
     */
    public static int getRecipeNum(RecipeHolder<CraftingRecipe> recipe) {
        int r = 1;
        for (Ingredient ingredient : recipe.value().getIngredients()) {
            r = Math.max(r, ingredient.getItems().length);
        }
        return r;
    }

    public ItemStack[] getPattern() {
        ItemStack[] r = new ItemStack[9];
        for (int i = 0; i < 9; i++) r[i] = pattern[i].getStack();
        return r;
    }

    public String getAsString() {
        List<String> parts = new ArrayList<>();
        for (NVLItemStack stack : pattern) parts.add(stack.getAsString());
        return String.join("|", parts);
    }
}
