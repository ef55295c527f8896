/*
 * Creates a vanilla item with default properties plus one stored flag; NVLItemRegistry.AddCreative
 * puts the item into the found creative tab only while it is true.
 */
package hu.tornetia.nvluniversalhelp.neoforge.components.base_classes;

import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.world.item.Item;

/**
 * Base item with the creative-tab flag, true by default.
 */
public class NVLItem extends Item implements NVLInterfaceLogger {
    private boolean regCreativeTab = true;

    public NVLItem() {
        super(new Item.Properties());
    }

    public void setRegisterCreativeTab(boolean newState) {
        regCreativeTab = newState;
    }

    public boolean getRegisterCreativeTab() {
        return regCreativeTab;
    }
}
