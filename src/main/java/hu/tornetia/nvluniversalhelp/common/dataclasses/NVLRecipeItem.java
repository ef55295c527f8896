/*
 * Pairs one target stack with a growing list of recipes for it. addRecipe appends in call order
 * and keeps duplicates, and getRecipe reads back in that order.
 */
package hu.tornetia.nvluniversalhelp.common.dataclasses;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * One output stack and every recipe that makes it.
 */
public class NVLRecipeItem {
    private final ItemStack target;
    private final ArrayList<IRecipe> recipes = new ArrayList<IRecipe>();

    public NVLRecipeItem(ItemStack target) {
        this.target = target;
    }

    public ItemStack getTarget() {
        return target;
    }

    public void addRecipe(IRecipe recipe) {
        recipes.add(recipe);
    }

    public int getRecipeCount() {
        return recipes.size();
    }

    /**
     * The index must lie in 0 to getRecipeCount() - 1, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public IRecipe getRecipe(int index) {
        return recipes.get(index);
    }
}
