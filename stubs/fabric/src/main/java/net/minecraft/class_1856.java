// Stand-in for Minecraft's Ingredient: the stacks that fit one slot.
package net.minecraft;

public class class_1856 {
    public static final class_1856 field_9017 = new class_1856(new class_1799[0]);
    private final class_1799[] stacks;

    private class_1856(class_1799[] stacks) {
        this.stacks = stacks;
    }

    public static class_1856 method_8101(class_1799... stacks) {
        return stacks.length == 0 ? field_9017 : new class_1856(stacks);
    }

    public class_1799[] method_8105() { return stacks; }
}
