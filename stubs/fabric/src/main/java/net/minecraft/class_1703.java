// Stand-in for Minecraft's ScreenHandler: a menu's type and slots.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final class_3917<?> type;

    protected class_1703(class_3917<?> type, int syncId) { this.type = type; }

    public class_3917<?> method_17358() { return type; }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    protected static boolean method_17695(class_3914 context, class_1657 player, class_2248 block) {
        // Only checks the block, where the game also requires the player to be close enough.
        return context.method_17395((world, pos) -> world.method_8320(pos).method_26204() == block).orElse(true);
    }
}
