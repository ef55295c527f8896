// Stand-in for Minecraft's BlockState.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() { return block; }

    public boolean method_26215() { return block == class_2246.field_10124; }

    /** A player using this block with an empty hand. */
    public class_1269 onUseWithoutItem(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.method_17777(), player, hit);
    }

    @Override
    public String toString() { return "Block{" + class_7923.field_41175.method_10221(block) + "}"; }
}
