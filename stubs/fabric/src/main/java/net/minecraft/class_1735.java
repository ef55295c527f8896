// Stand-in for Minecraft's Slot: one inventory index shown at x, y.
package net.minecraft;

public class class_1735 {
    private final class_1263 inventory;
    private final int index;
    public final int field_7873;
    public final int field_7872;
    public int field_7874;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() { return inventory.method_5438(index); }

    public void method_53512(class_1799 stack) { inventory.method_5447(index, stack); }

    public boolean method_7680(class_1799 stack) { return true; }

    public boolean method_7682() { return true; }
}
