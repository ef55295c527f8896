/*
 * A slot that behaves like NVLSlotItemHandler but answers false from method_7680 for every stack
 * passed to it.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.gui;

import net.minecraft.class_1263;
import net.minecraft.class_1799;

public class NVLReadOnlySlot extends NVLSlotItemHandler {
    public NVLReadOnlySlot(class_1263 inventory, int idx, int x, int y, boolean isActive) {
        super(inventory, idx, x, y, isActive);
    }
    @Override
    public boolean method_7680(class_1799 stack)
    {
        return false;
    }
}
