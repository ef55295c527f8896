// Stand-in for Minecraft 1.12.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.crafting.IShapedRecipe;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IShapedRecipe {
    public final int field_77576_b;
    public final NonNullList<Ingredient> field_77574_d;
    private final ItemStack field_77575_e;

    /**
     * Group and height are ignored here; Minecraft stores both.
     */
    public ShapedRecipes(String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        field_77576_b = width;
        field_77574_d = ingredients;
        field_77575_e = result;
    }

    @Override public ItemStack func_77571_b() { return field_77575_e; }
    @Override public NonNullList<Ingredient> func_192400_c() { return field_77574_d; }
    @Override public int getRecipeWidth() { return field_77576_b; }
}
