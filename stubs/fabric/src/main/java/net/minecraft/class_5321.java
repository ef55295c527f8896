// Stand-in for Minecraft's RegistryKey: a registry name plus an entry id.
package net.minecraft;

public final class class_5321<T> {
    private final String registry;
    private final class_2960 value;

    private class_5321(String registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    public static <T> class_5321<T> method_29179(String registry, class_2960 value) {
        return new class_5321<>(registry, value);
    }

    public class_2960 method_29177() { return value; }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> k && k.registry.equals(registry) && k.value.equals(value);
    }

    @Override
    public int hashCode() { return registry.hashCode() * 31 + value.hashCode(); }

    @Override
    public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
