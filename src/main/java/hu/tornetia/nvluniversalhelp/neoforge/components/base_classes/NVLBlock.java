/*
 * Wraps a vanilla block with one stored flag that creative-tab building can check; the setter and
 * getter only store and return it, with no other effect.
 */
package hu.tornetia.nvluniversalhelp.neoforge.components.base_classes;

import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.world.level.block.Block;

/**
 * Base block with the creative-tab flag, true by default.
 */
public class NVLBlock extends Block implements NVLInterfaceLogger {
    private boolean regCreativeTab = true;

    public NVLBlock(Properties props) {
        super(props);
    }

    public void setRegisterCreativeTab(boolean newState) {
        regCreativeTab = newState;
    }

    public boolean getRegisterCreativeTab() {
        return regCreativeTab;
    }
}
