// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public class class_2338 {
    public static final class_9139<class_2540, class_2338> field_48404 = new class_9139<>() {
        public class_2338 decode(class_2540 buf) { return new class_2338(buf.readInt(), buf.readInt(), buf.readInt()); }
        public void encode(class_2540 buf, class_2338 pos) { buf.writeInt(pos.x).writeInt(pos.y).writeInt(pos.z); }
    };
    private final int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }

    public int method_10264() { return y; }

    public int method_10260() { return z; }

    @Override
    public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
