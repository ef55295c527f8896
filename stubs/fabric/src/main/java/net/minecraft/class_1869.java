// Stand-in for Minecraft's ShapedRecipe: a grid of ingredients, width wide.
package net.minecraft;

public record class_1869(int method_8150, class_2371<class_1856> method_8117, class_1799 result) implements class_3955 {
    public class_1799 method_8110(class_7225.class_7874 registries) { return result; }
}
