/*
 * Builds a read-only slot layout over the help entity's ten stacks: a 3x3 ingredient grid followed
 * by one result slot. Slot indices match the entity's array, so whatever the screen writes into
 * the entity shows up here. Both transfer hooks return false without touching any stack.
 */
package hu.tornetia.nvluniversalhelp.containers;

import hu.tornetia.nvluniversalhelp.common.NVLContainer;
import hu.tornetia.nvluniversalhelp.common.containerslots.NVLReadOnlySlot;
import hu.tornetia.nvluniversalhelp.entities.NVLEntityUniversalHelp;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class NVLContainerUniversalHelp extends NVLContainer {
    /**
     * Top pixel row of the grid; the result slot reuses it plus 18 so it lines up with the middle
     * row.
     */
    private static int SHIFTY = 121;

    public NVLContainerUniversalHelp(InventoryPlayer inventoryPlayer, NVLEntityUniversalHelp te) {
        super(te);
        // 0 1 2
        // 3 4 5
        // 6 7 8
        for (int y = 0; y < 3; y++)
            for (int x = 0; x < 3; x++)
                func_75146_a(new NVLReadOnlySlot(entity, x + y * 3, 127 + x * 18, SHIFTY + y * 18));
        // result
        func_75146_a(new NVLReadOnlySlot(entity, 9, 220, SHIFTY + 18));
    }

    @Override
    protected boolean transferToPlayer(EntityPlayer player, int slotKey, ItemStack ingredient) {
        return false;
    }

    @Override
    protected boolean transferToContainer(EntityPlayer player, int slotKey, ItemStack ingredient) {
        return false;
    }
}
