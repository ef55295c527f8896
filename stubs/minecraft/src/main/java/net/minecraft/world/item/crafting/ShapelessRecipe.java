// Stand-in for Minecraft's ShapelessRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class ShapelessRecipe implements CraftingRecipe {
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(ItemStack result, NonNullList<Ingredient> ingredients) {
        this.result = result;
        this.ingredients = ingredients;
    }

    public NonNullList<Ingredient> getIngredients() { return ingredients; }
    public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
}
