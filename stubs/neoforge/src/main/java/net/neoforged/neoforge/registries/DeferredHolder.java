// Stand-in for NeoForge's DeferredHolder: a registry entry known by id before it exists.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    protected final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation valueName) {
        return new DeferredHolder<>(ResourceKey.create(registryKey, valueName));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Searches the registries on every call, where NeoForge binds the holder once and reuses
        // it.
        for (Registry<?> r : BuiltInRegistries.REGISTRY) {
            if (r.key().location().equals(key.registryName()) && r.containsKey(key.location())) return (T) r.get(key.location());
        }
        throw new NullPointerException("Trying to access unbound value: " + key.location());
    }

    public ResourceLocation getId() {
        return key.location();
    }
}
