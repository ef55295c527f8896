package hu.tornetia.nvluniversalhelp.common.modules;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.IShapedRecipe;

public class NVLModuleRecipeHelper {
    /**
     * The recipe as a 3x3 grid, row by row, each stack the first item its ingredient takes, with
     * amount items. A shaped recipe keeps its rows and columns; a shapeless one fills the grid in
     * order. Slots without an ingredient are EMPTY.
     */
    public static ItemStack[] getRecipeOutput(IRecipe recipe, int amount) {
        ItemStack[] r = new ItemStack[9];
        Arrays.fill(r, NVLModuleItemStackHelper.EMPTY);
        List<Ingredient> ingredients = recipe.func_192400_c();
        int width = (recipe instanceof IShapedRecipe) ? ((IShapedRecipe) recipe).getRecipeWidth() : 3;
        for (int i = 0; i < ingredients.size(); i++) {
            int slot = (i / width) * 3 + i % width;
            ItemStack[] stacks = ingredients.get(i).func_193365_a();
            if (slot < 9 && stacks.length > 0) {
                r[slot] = stacks[0].func_77946_l();
                r[slot].func_190920_e(amount);
            }
        }
        return r;
    }
}
