/*
 * Registers the help screen's handler type with a codec for BlockPosPayload, and on the client
 * only binds that type to NVLHelpScreen. When the screen opens, the block position travels in the
 * payload. The client handler constructor uses that position to find the block entity.
 */
package hu.tornetia.nvluniversalhelp.fabric.Setup;

import hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock.NVLHelpScreen;
import hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock.NVLHelpScreenHandler;
import hu.tornetia.nvluniversalhelp.fabric.components.data.BlockPosPayload;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class NVLBlockScreenRegistry {
    public static final class_3917<NVLHelpScreenHandler> Screen_Help =
            registerScreen("nvl_sic_help", NVLHelpScreenHandler::new, BlockPosPayload.PACKET_CODEC);

    /**
     * Any handler type whose opening data has type D can be registered through this under the mod
     * namespace.
     */
    public static <T extends class_1703, D extends class_8710> ExtendedScreenHandlerType<T, D> registerScreen(
            String name, ExtendedScreenHandlerType.ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> codec) {
        return class_2378.method_10230(class_7923.field_41187, NVLConfig.id(name), new ExtendedScreenHandlerType<T, D>(factory, codec));
    }

    /**
     * Calling this empty method initializes the class, which registers Screen_Help.
     */
    public static void register() {
    }
    public static void registerClient() {
        // Reading Screen_Help initializes the class if needed, so the type is registered before it
        // is bound to the screen constructor.
        class_3929.method_17542(Screen_Help, NVLHelpScreen::new);
    }
}
