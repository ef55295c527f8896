// Stand-in for Minecraft 1.12.
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.world.World;

public class MinecraftServer {
    public final World world = new World(false);
    private final CommandHandler commandManager = new CommandHandler(this);

    public CommandHandler func_71187_D() { return commandManager; }
}
