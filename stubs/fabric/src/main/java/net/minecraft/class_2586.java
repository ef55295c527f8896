// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;

    /**
     * The type argument is ignored here; Minecraft keeps it as the entity's type.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.field_11867 = pos; }

    public class_1937 method_10997() { return field_11863; }

    public class_2338 method_11016() { return field_11867; }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {}

    public final void method_58690(class_2487 nbt, class_7225.class_7874 registries) { method_11014(nbt, registries); }

    public final class_2487 method_38242(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        return nbt;
    }

    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }
}
