// Stand-in for Forge 1.12 IForgeRegistry.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    List<V> getValues();

    Class<V> getRegistrySuperType();
}
