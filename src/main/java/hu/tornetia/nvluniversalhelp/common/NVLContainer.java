/*
 * Container base tied to one NVLTileEntityInventory: usability is delegated to that entity, and
 * func_82846_b moves a slot's stack between the entity's slots and the player's. Slot indexes
 * below getInventorySizeForContainer are treated as the entity's, and the next 36 as the player's.
 */
package hu.tornetia.nvluniversalhelp.common;

import hu.tornetia.nvluniversalhelp.common.interfaces.NVLInterfaceLogger;
import hu.tornetia.nvluniversalhelp.common.modules.NVLModuleItemStackHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class NVLContainer extends Container implements NVLInterfaceLogger {

protected NVLTileEntityInventory entity;


public NVLContainer(NVLTileEntityInventory newEntity){
    entity = newEntity;
}


    public boolean func_75145_c(EntityPlayer player) {
        return entity.isUseableByPlayer(player);
    }


    public ItemStack func_82846_b(EntityPlayer player, int slotIndex) {
        boolean success;
        ItemStack r = NVLModuleItemStackHelper.EMPTY;
        // Out-of-range indexes, null slots and empty stacks all return EMPTY and change nothing.
        if( this.field_75151_b.size() > slotIndex ) {
            Slot slot = this.field_75151_b.get(slotIndex);

            if (slot != null) {
                ItemStack stackInSlot = slot.func_75211_c();
                if (NVLModuleItemStackHelper.getCount(stackInSlot) > 0) {
                    // The copy is taken before merging, so on success the caller receives the
                    // stack as it was before the move.
                    r = stackInSlot.func_77946_l();

                    if (slotIndex < entity.getInventorySizeForContainer()) {
                        success = transferToPlayer(player, slotIndex, stackInSlot);
                    } else {
                        success = transferToContainer(player, slotIndex, stackInSlot);
                    }


                    // After a merge the slot is set to EMPTY if the stack was used up, and
                    // otherwise func_75218_e is called on it.
                    if (success) {
                        if (NVLModuleItemStackHelper.getCount(stackInSlot) == 0) {
                            slot.func_75215_d(NVLModuleItemStackHelper.EMPTY);
                        } else {
                            slot.func_75218_e();
                        }
                    } else {
                        // When the merge reports failure, EMPTY is returned instead of the copy.
                        r = NVLModuleItemStackHelper.EMPTY;
                    }

                }

            }
        }
        return r;
    }

    protected boolean transferToPlayer(EntityPlayer player, int slot, ItemStack stackInSlot){
        int invSize = entity.getInventorySizeForContainer();
        // Player slots are assumed to follow the entity's directly. With 9 entity slots, stacks go
        // to indexes 9 up to but not including 45, and true is passed as the last argument,
        // whereas transferToContainer passes false.
        return func_75135_a(stackInSlot, invSize, invSize + 36, true);
    }

    protected boolean transferToContainer(EntityPlayer player, int slot, ItemStack stackInSlot){
        return func_75135_a(stackInSlot, 0, entity.getInventorySizeForContainer(), false);
    }

}
