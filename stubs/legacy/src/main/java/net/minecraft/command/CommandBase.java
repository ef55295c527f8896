// Stand-in for Minecraft 1.12.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
}
