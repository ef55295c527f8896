// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft;

import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        // Empty stacks hold a null item where the game uses air.
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return item; }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public boolean method_7960() { return item == null || count <= 0; }

    public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count); }

    /**
     * Always 64, where the game uses each item's own limit, such as 16 for ender pearls.
     */
    public int method_7914() { return 64; }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7960() ? b.method_7960() : !b.method_7960() && a.item == b.item;
    }

    public class_2520 method_57376(class_7225.class_7874 registries, class_2520 prefix) {
        class_2487 nbt = (class_2487) prefix;
        nbt.method_10582("id", item.toString());
        nbt.method_10569("count", count);
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        class_2487 c = (class_2487) nbt;
        return class_7923.field_41178.method_17966(class_2960.method_60654(c.method_10558("id"))).map(i -> new class_1799(i, c.method_10550("count")));
    }

    @Override
    public String toString() { return method_7960() ? "empty" : count + " " + item; }
}
