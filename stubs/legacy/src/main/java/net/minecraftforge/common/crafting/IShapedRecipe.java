// Stand-in for Forge 1.12 IShapedRecipe: a recipe with a grid width and height.
package net.minecraftforge.common.crafting;

import net.minecraft.item.crafting.IRecipe;

public interface IShapedRecipe extends IRecipe {
    int getRecipeWidth();

    int getRecipeHeight();
}
