/*
 * Registers a command named getnvlhelp that gives the calling player one item of
 * NVLBlockRegistry.NVLBlockHelp and sends them the localized "Help" text in chat.
 */
package hu.tornetia.nvluniversalhelp.commands;

import hu.tornetia.nvluniversalhelp.common.interfaces.NVLInterfaceLogger;
import hu.tornetia.nvluniversalhelp.common.modules.NVLModulePlayerHelper;
import hu.tornetia.nvluniversalhelp.registries.NVLBlockRegistry;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class NVLCommandHelp extends CommandBase implements NVLInterfaceLogger {

    /**
     * Callback for when the command is executed
     */
    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender commandSender, String[] params) throws CommandException {
        // Acts only with no arguments and a player sender; with any argument, or with a non-player
        // sender, the command does nothing and sends no message.
        if(params.length == 0 && (commandSender instanceof EntityPlayer)){
            EntityPlayer player = (EntityPlayer)commandSender;
            player.field_71071_by.func_70441_a(new ItemStack(NVLBlockRegistry.NVLBlockHelp, 1));
            NVLModulePlayerHelper.addChatMessage(commandSender, getLocalText("Help"));
        }
    }

    /**
     * Gets the name of the command
     */
    @Override
    public String func_71517_b() {
        return "getnvlhelp";
    }

    /**
     * Gets the usage string for the command.
     */
    @Override
    public String func_71518_a(ICommandSender sender) {
        // Built from the command name, so changing the name in func_71517_b changes the usage text
        // too.
        return "/" + this.func_71517_b();
    }
}
