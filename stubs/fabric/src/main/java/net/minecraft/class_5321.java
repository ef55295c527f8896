// Stand-in for Minecraft's RegistryKey: a registry name plus an entry id.
package net.minecraft;

public record class_5321<T>(String registry, class_2960 method_29177) {
    public static <T> class_5321<T> method_29179(String registry, class_2960 value) {
        return new class_5321<>(registry, value);
    }
}
