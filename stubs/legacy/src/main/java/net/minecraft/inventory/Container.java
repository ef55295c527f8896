// Stand-in for Minecraft 1.12.
package net.minecraft.inventory;

import java.util.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }

    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        // Each slot is tried once, merging or filling as it comes; Minecraft first tops up
        // matching stacks across the range, then fills empty slots.
        for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
            ItemStack in = slot.func_75211_c();
            int room = in.func_190926_b() ? (slot.func_75214_a(stack) ? stack.func_77976_d() : 0) : in.func_77969_a(stack) ? in.func_77976_d() - in.func_190916_E() : 0;
            int add = Math.min(room, stack.func_190916_E());
            if (add > 0) {
                ItemStack put = in.func_190926_b() ? stack.func_77946_l() : in;
                put.func_190920_e(in.func_190926_b() ? add : in.func_190916_E() + add);
                slot.func_75215_d(put);
                stack.func_190918_g(add);
                moved = true;
            }
        }
        return moved;
    }
}
