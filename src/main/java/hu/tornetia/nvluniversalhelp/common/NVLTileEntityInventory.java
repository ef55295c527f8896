package hu.tornetia.nvluniversalhelp.common;

import hu.tornetia.nvluniversalhelp.common.modules.NVLModuleItemStackHelper;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * Tile entity whose stacks live in Inv; a subclass creates the array in its constructor.
 */
public class NVLTileEntityInventory extends NVLTileEntity implements IInventory {
    protected ItemStack[] Inv = new ItemStack[0];

    /**
     * The number of slots a container shows for this inventory, ahead of the player's slots.
     */
    public int getInventorySizeForContainer() {
        return Inv.length;
    }

    /**
     * True while this tile entity is still the one in its place.
     */
    public boolean isUseableByPlayer(EntityPlayer player) {
        return field_145850_b.func_175625_s(field_174879_c) == this;
    }

    /**
     * Spawns every non-empty stack of Inv into the world at pos.
     */
    public void dropItems(BlockPos pos) {
        for (ItemStack stack : Inv)
            if (!NVLModuleItemStackHelper.isEmpty(stack))
                InventoryHelper.func_180173_a(field_145850_b, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
    }

    @Override
    public int func_70302_i_() {
        return Inv.length;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return (index >= 0 && index < Inv.length) ? Inv[index] : NVLModuleItemStackHelper.EMPTY;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack r = func_70301_a(index).func_77946_l();
        if (!r.func_190926_b()) {
            r.func_190920_e(Math.min(count, r.func_190916_E()));
            Inv[index].func_190918_g(r.func_190916_E());
            func_70296_d();
        }
        return r;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < Inv.length) {
            Inv[index] = stack;
            func_70296_d();
        }
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public void func_174888_l() {
        Arrays.fill(Inv, NVLModuleItemStackHelper.EMPTY);
    }
}
