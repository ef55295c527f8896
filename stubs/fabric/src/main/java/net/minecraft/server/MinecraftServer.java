// Stand-in for Minecraft's MinecraftServer: its recipe manager and its world.
package net.minecraft.server;

import net.minecraft.class_1863;
import net.minecraft.class_1937;

public class MinecraftServer {
    private final class_1863 recipeManager = new class_1863();
    public final class_1937 overworld = new class_1937(this);

    public class_1863 method_3772() { return recipeManager; }
}
