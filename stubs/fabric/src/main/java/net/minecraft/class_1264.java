// Stand-in for Minecraft's ItemScatterer.
package net.minecraft;

public class class_1264 {
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        // Records one text entry per stack, where the game spawns item entities that split the
        // stack randomly.
        if (!stack.method_7960()) world.entities.add(stack + " at (" + x + ", " + y + ", " + z + ")");
    }
}
