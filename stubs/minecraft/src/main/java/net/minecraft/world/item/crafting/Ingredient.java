// Stand-in for Minecraft's Ingredient: the items that fit one place.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class Ingredient {
    public static final Ingredient EMPTY = new Ingredient(new ItemStack[0]);
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) {
        this.items = items;
    }

    public static Ingredient of(ItemStack... items) {
        // Keeps empty stacks, which Minecraft's version filters out.
        return items.length == 0 ? EMPTY : new Ingredient(items);
    }

    public ItemStack[] getItems() {
        return items;
    }
}
