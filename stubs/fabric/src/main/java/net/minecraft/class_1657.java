// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 {
    private final class_1937 world;
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;

    public class_1657(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }

    public class_1661 method_31548() { return inventory; }

    /**
     * Always empty, where the game opens the menu and returns its sync id.
     */
    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }
}
