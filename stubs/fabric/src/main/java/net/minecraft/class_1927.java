// Stand-in for Minecraft's Explosion.
package net.minecraft;

import java.util.List;

public record class_1927(class_1937 world, List<class_2338> affected) {
    /**
     * particles is ignored here, unlike Minecraft.
     */
    public void method_8350(boolean particles) {
        for (class_2338 pos : affected) {
            class_2680 state = world.method_8320(pos);
            if (!state.method_26215()) state.method_26204().method_55124(state, world, pos, this, (stack, p) -> class_1264.method_5449(world, p.method_10263(), p.method_10264(), p.method_10260(), stack));
        }
    }
}
