/*
 * A class_1735 slot whose method_7682 result is a flag. The flag is set in the constructor and can
 * be changed later through setEnabled, so callers can flip that answer at runtime.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.gui;

import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_1263;
import net.minecraft.class_1735;

public class NVLSlotItemHandler extends class_1735 implements NVLInterfaceLogger {
    private boolean active;

    public NVLSlotItemHandler(class_1263 inventory, int index, int xPosition, int yPosition, boolean isActive) {
        super(inventory, index, xPosition, yPosition);
        this.active = isActive;
    }

    @Override
    public boolean method_7682() {
        return active;
    }

    public void setEnabled(boolean newActive) {
        this.active = newActive;
    }
}
