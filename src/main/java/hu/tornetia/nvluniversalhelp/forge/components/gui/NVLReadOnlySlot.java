package hu.tornetia.nvluniversalhelp.forge.components.gui;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * NVL Read Only Slot: Provide read only slot for menus.
 */
public class NVLReadOnlySlot extends NVLSlot {
    public NVLReadOnlySlot(Container container, int idx, int x, int y, boolean isActive) {
        super(container, idx, x, y, isActive);
    }

    // Always rejecting placement blocks inserting items here.
    @Override
    public boolean mayPlace(@NotNull ItemStack stack) {
        return false;
    }
}
