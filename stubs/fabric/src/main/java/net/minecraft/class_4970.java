// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

import java.util.function.BiConsumer;

public abstract class class_4970 {
    protected final class_2251 field_23155;

    public class_4970(class_2251 settings) { this.field_23155 = settings; }

    public class_2251 method_54095() { return field_23155; }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** Removes the block (this stand-in has no loot tables), then tells the block it was blown up. */
    protected void method_55124(class_2680 state, class_1937 world, class_2338 pos, class_1927 explosion, BiConsumer<class_1799, class_2338> stackMerger) {
        world.method_8650(pos, false);
        state.method_26204().method_9586(world, pos, explosion);
    }

    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9629(float hardness, float resistance) { return this; }
    }
}
