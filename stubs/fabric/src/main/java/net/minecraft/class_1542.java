// Stand-in for Minecraft's ItemEntity: a stack lying in the world.
package net.minecraft;

public class class_1542 {
    private final class_1799 stack;
    public final double x, y, z;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }

    @Override
    public String toString() { return stack + " at (" + x + ", " + y + ", " + z + ")"; }
}
