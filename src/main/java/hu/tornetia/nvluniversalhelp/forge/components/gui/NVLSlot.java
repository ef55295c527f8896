/*
 * Holds the on/off state in one field: the constructor sets it, setEnabled overwrites it at any
 * time, and isActive, which vanilla slot handling queries, returns it.
 */
package hu.tornetia.nvluniversalhelp.forge.components.gui;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;

/**
 * A slot that can be switched on and off.
 */
public class NVLSlot extends Slot {
    private boolean active;

    public NVLSlot(Container container, int idx, int x, int y, boolean isActive) {
        super(container, idx, x, y);
        active = isActive;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public void setEnabled(boolean newActive) {
        active = newActive;
    }
}
