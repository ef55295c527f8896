/*
 * Registers the help block entity type under the mod namespace and binds it to Block_Help, so only
 * that block can hold it.
 */
package hu.tornetia.nvluniversalhelp.fabric.Setup;

import hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock.NVLHelpBlockEntity;
import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class NVLBlockEntityRegistry implements NVLInterfaceLogger {
    public static final class_2591<NVLHelpBlockEntity> BE_HELP =
            registerBlockEntity("nvl_be_help", class_2591.class_2592
                    .method_20528(NVLHelpBlockEntity::new, NVLBlockRegistry.Block_Help).build());

    public static <T extends class_2591<?>> T registerBlockEntity(String path, T blockEntityType) {
        return class_2378.method_10230(class_7923.field_41181, NVLConfig.id(path), blockEntityType);
    }

    /**
     * Calling this empty method initializes the class, which registers BE_HELP; that step reads
     * Block_Help, so it also initializes NVLBlockRegistry if that has not happened yet.
     */
    public static void register() {
    }
}
