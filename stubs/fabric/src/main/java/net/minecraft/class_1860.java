// Stand-in for Minecraft's Recipe.
package net.minecraft;

public interface class_1860 {
    class_1799 method_8110(class_7225.class_7874 registries);

    class_2371<class_1856> method_8117();

    class_3956<?> method_17716();
}
