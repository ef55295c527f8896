// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
    /**
     * Only air counts here, whereas Minecraft also counts cave and void air.
     */
    public boolean method_26215() { return method_26204 == class_2246.field_10124; }

    public class_1269 onUseWithoutItem(class_1937 world, class_1657 player, class_3965 hit) {
        return method_26204.method_55766(this, world, hit.method_17777(), player, hit);
    }

    @Override
    public String toString() { return "Block{" + class_7923.field_41175.method_10221(method_26204) + "}"; }
}
