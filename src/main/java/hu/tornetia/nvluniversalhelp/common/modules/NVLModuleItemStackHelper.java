package hu.tornetia.nvluniversalhelp.common.modules;

import net.minecraft.item.ItemStack;

/**
 * Stack checks that treat null as an empty stack.
 */
public class NVLModuleItemStackHelper {
    public static final ItemStack EMPTY = ItemStack.field_190927_a;

    public static boolean isEmpty(ItemStack stack) {
        return stack == null || stack.func_190926_b();
    }

    public static int getCount(ItemStack stack) {
        return isEmpty(stack) ? 0 : stack.func_190916_E();
    }

    /**
     * Equal item, damage and count.
     */
    public static boolean CompareStacksWithAmount(ItemStack a, ItemStack b) {
        return ItemStack.func_77989_b(isEmpty(a) ? EMPTY : a, isEmpty(b) ? EMPTY : b);
    }
}
