package hu.tornetia.nvluniversalhelp.fabric.components.base_classes;

import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * Base block of this mod. NVLBlockRegistry gives each one a block item under the same id.
 */
public abstract class NVLBlock extends class_2248 implements NVLInterfaceLogger {
    public NVLBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
