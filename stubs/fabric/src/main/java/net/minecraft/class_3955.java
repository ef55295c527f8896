// Stand-in for Minecraft's CraftingRecipe.
package net.minecraft;

public interface class_3955 extends class_1860 {
    default class_3956<?> method_17716() { return class_3956.field_17545; }
}
