// Stand-in for Minecraft's ClientWorld: it has no server.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }

    @Override
    public MinecraftServer method_8503() { return null; }
}
