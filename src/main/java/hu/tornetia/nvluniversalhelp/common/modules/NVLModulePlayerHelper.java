/*
 * Wraps a plain string in a TextComponentString and hands it to the sender's func_145747_a.
 */
package hu.tornetia.nvluniversalhelp.common.modules;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

public class NVLModulePlayerHelper {
    public static void addChatMessage(ICommandSender sender, String msg) {
        sender.func_145747_a(new TextComponentString(msg));
    }
}
