package hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * An item and count that packs to "namespace:path*count", or "" when empty.
 */
public class NVLItemStack {
    private ItemStack stack = ItemStack.EMPTY;

    public void setFromItemStack(ItemStack value) {
        stack = value.copy();
    }

    public ItemStack getStack() {
        return stack;
    }

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    // Compares the item only, so results of different counts group together.
    public boolean match(ItemStack check) {
        return ItemStack.isSameItem(stack, check);
    }

    public String getAsString() {
        return stack.isEmpty() ? "" : BuiltInRegistries.ITEM.getKey(stack.getItem()) + "*" + stack.getCount();
    }

    // An unknown item id gives an empty stack.
    public void setFromString(String packedValue) {
        stack = ItemStack.EMPTY;
        String[] parts = packedValue.split("\\*");
        if (parts.length == 2 && BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(parts[0]))) {
            stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(parts[0])), Integer.parseInt(parts[1]));
        }
    }
}
