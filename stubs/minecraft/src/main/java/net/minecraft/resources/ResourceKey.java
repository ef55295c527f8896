// Stand-in for Minecraft's ResourceKey: a registry's id and an entry's id.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(ResourceLocation registryName, ResourceLocation location) {
    private static final ResourceLocation ROOT = ResourceLocation.fromNamespaceAndPath("minecraft", "root");

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.location(), location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(String name) {
        return new ResourceKey<>(ROOT, ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }
}
