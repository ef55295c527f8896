/*
 * Holds ten display stacks, nine ingredients and a result at index 9, which are written only
 * through setSlot. Its overridden inventory hooks return false, an empty stack or zero, or do
 * nothing.
 */
package hu.tornetia.nvluniversalhelp.entities;

import hu.tornetia.nvluniversalhelp.common.NVLTileEntityInventory;
import hu.tornetia.nvluniversalhelp.common.modules.NVLModuleItemStackHelper;

import net.minecraft.item.ItemStack;

public class NVLEntityUniversalHelp extends NVLTileEntityInventory {

    public NVLEntityUniversalHelp() {
        // Ten entries: 0 to 8 for the grid, 9 for the result, matching the container's slot
        // indices.
        Inv = new ItemStack[10];
        func_174888_l();
    }

    /**
     * No bounds check, so an index outside 0 to 9 throws ArrayIndexOutOfBoundsException.
     */
    public void setSlot(int index, ItemStack itemstack) {
        Inv[index] = itemstack;
    }

    @Override
    public boolean func_94041_b(int slotIndex, ItemStack itemstack) {
        return false;
    }

    @Override
    public ItemStack func_70298_a(int par1, int par2) {
        return NVLModuleItemStackHelper.EMPTY;
    }

    @Override
    public int func_70302_i_() {
        return 0;
    }

    @Override
    public void func_70299_a(int slot, ItemStack itemstack) {
    }
}
