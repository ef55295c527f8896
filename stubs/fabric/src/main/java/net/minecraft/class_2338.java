// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    /**
     * Sends three ints; Minecraft's codec packs the position into one long.
     */
    public static final class_9139<class_9129, class_2338> field_48404 = new class_9139<>() {
        public class_2338 decode(class_9129 buf) { return new class_2338(buf.readInt(), buf.readInt(), buf.readInt()); }
        public void encode(class_9129 buf, class_2338 pos) { buf.writeInt(pos.method_10263).writeInt(pos.method_10264).writeInt(pos.method_10260); }
    };

    @Override
    public String toString() { return "(" + method_10263 + ", " + method_10264 + ", " + method_10260 + ")"; }
}
