// Stand-in for Minecraft's Ingredient: the stacks that fit one slot.
package net.minecraft;

public record class_1856(class_1799[] method_8105) {
    public static final class_1856 field_9017 = new class_1856(new class_1799[0]);
}
