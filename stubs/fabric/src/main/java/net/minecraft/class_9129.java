// Stand-in for Minecraft's RegistryByteBuf: a packet buffer that knows the registries.
package net.minecraft;

public class class_9129 extends class_2540 {
    public class_9129(class_7225.class_7874 registries) {
    }
}
