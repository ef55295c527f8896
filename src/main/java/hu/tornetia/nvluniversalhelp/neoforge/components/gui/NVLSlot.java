/*
 * Wraps a vanilla slot with an active state fixed at construction, since the field is final;
 * isActive returns it unchanged for the slot's whole lifetime.
 */
package hu.tornetia.nvluniversalhelp.neoforge.components.gui;

import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;

public class NVLSlot extends Slot implements NVLInterfaceLogger {
    private final boolean active;

    public NVLSlot(Container container, int idx, int x, int y, boolean isActive) {
        super(container, idx, x, y);
        this.active = isActive;
    }

    @Override
    public boolean isActive() {
        return active;
    }
}
