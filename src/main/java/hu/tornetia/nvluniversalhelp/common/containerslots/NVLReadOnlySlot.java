package hu.tornetia.nvluniversalhelp.common.containerslots;

import hu.tornetia.nvluniversalhelp.common.NVLSlot;
import hu.tornetia.nvluniversalhelp.common.NVLTileEntityInventory;

import net.minecraft.item.ItemStack;

/**
 * NVL Read Only Slot: Provide read only slot for containers.
 */
public class NVLReadOnlySlot extends NVLSlot {
    public NVLReadOnlySlot(NVLTileEntityInventory entity, int idx, int x, int y) {
        super(entity, idx, x, y);
    }

    /**
     * Always rejecting placement blocks inserting items here. Taking items out is left to NVLSlot.
     */
    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }
}
