// Stand-in for Minecraft 1.12.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public InventoryPlayer(EntityPlayer player) {
    }

    public boolean func_70441_a(ItemStack stack) {
        // This fills from slot 0 upward; Minecraft first tops up the held stack and then the
        // offhand stack.
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
                ItemStack in = field_70462_a.get(i);
                if (pass == 0 && in.func_77969_a(stack)) {
                    int add = Math.min(stack.func_190916_E(), in.func_77976_d() - in.func_190916_E());
                    in.func_190917_f(add);
                    stack.func_190918_g(add);
                } else if (pass == 1 && in.func_190926_b()) {
                    field_70462_a.set(i, stack.func_77946_l());
                    stack.func_190920_e(0);
                }
            }
        return stack.func_190926_b();
    }
}
