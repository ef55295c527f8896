// Stand-in for Minecraft's ItemScatterer.
package net.minecraft;

public class class_1264 {
    /** Spawns the stack as an item entity at the given point. */
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        if (!stack.method_7960()) world.entities.add(stack + " at (" + x + ", " + y + ", " + z + ")");
    }
}
