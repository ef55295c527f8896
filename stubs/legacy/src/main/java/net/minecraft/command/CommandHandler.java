// Stand-in for Minecraft 1.12.
package net.minecraft.command;

import java.util.*;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandHandler {
    public final Map<String, ICommand> commands = new LinkedHashMap<>();
    private final MinecraftServer server;

    public CommandHandler(MinecraftServer server) { this.server = server; }

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        return command;
    }

    public int func_71556_a(ICommandSender sender, String line) {
        String[] parts = (line.startsWith("/") ? line.substring(1) : line).trim().split(" +");
        try {
            if (!commands.containsKey(parts[0])) throw new CommandException("Unknown command");
            // There is no permission check here; Minecraft checks the command's permission before
            // running it.
            commands.get(parts[0]).func_184881_a(server, sender, Arrays.copyOfRange(parts, 1, parts.length));
            return 1;
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentString(e.getMessage()));
            return 0;
        }
    }
}
