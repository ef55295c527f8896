// Stand-in for Minecraft 1.12.
package net.minecraft.command;

public class CommandException extends Exception {
    /**
     * The args are dropped here; Minecraft keeps them for the translated message.
     */
    public CommandException(String message, Object... args) { super(message); }
}
