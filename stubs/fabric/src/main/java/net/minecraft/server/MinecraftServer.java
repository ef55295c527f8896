// Stand-in for Minecraft's MinecraftServer: its recipe manager and its world.
package net.minecraft.server;

import net.minecraft.class_1863;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final class_1863 recipeManager = new class_1863();
    public final class_3218 overworld = new class_3218(this);

    public class_1863 method_3772() { return recipeManager; }
}
