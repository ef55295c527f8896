package hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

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
        return stack.isEmpty() ? "" : ForgeRegistries.ITEMS.getKey(stack.getItem()) + "*" + stack.getCount();
    }

    // An unknown item id gives an empty stack.
    public void setFromString(String packedValue) {
        stack = ItemStack.EMPTY;
        String[] parts = packedValue.split("\\*");
        if (parts.length == 2 && ForgeRegistries.ITEMS.containsKey(ResourceLocation.parse(parts[0]))) {
            stack = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(parts[0])), Integer.parseInt(parts[1]));
        }
    }
}
