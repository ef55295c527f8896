// Stand-in for Forge 1.12.
package net.minecraftforge.common.crafting;

import net.minecraft.item.crafting.IRecipe;

/**
 * Only the width accessor is declared here, while Forge's interface also declares getRecipeHeight.
 */
public interface IShapedRecipe extends IRecipe {
    int getRecipeWidth();
}
