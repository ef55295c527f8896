package hu.tornetia.nvluniversalhelp.fabric.components.base_classes;

import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_1792;

/**
 * Base item of this mod. The creative-tab flag is true by default; NVLItemRegistry adds only
 * flagged items to the tab.
 */
public abstract class NVLItem extends class_1792 implements NVLInterfaceLogger {
    private boolean regCreativeTab = true;

    public NVLItem() {
        super(new class_1792.class_1793());
    }

    public void setRegisterCreativeTab(boolean newState) {
        regCreativeTab = newState;
    }

    public boolean getRegisterCreativeTab() {
        return regCreativeTab;
    }
}
