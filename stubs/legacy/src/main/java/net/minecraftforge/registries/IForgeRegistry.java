// Stand-in for Forge 1.12.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's interface declares more methods.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
    void register(V value);

    V getValue(ResourceLocation key);

    List<V> getValues();

    Class<V> getRegistrySuperType();
}
