// Stand-in for Forge 1.12.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.item.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V> implements IForgeRegistry<V> {
    private final Class<V> type;

    public ForgeRegistry(Class<V> type) { this.type = type; }

    /**
     * Stores by name only; unlike Forge, no numeric id is assigned.
     */
    @Override public void register(V value) {
        if (field_82596_a.putIfAbsent(value.getRegistryName(), value) != null) throw new IllegalArgumentException("already registered: " + value.getRegistryName());
        if (value instanceof ItemBlock) Item.field_179220_a.put(((ItemBlock) value).func_179223_d(), (Item) value);
    }

    @Override public V getValue(ResourceLocation key) { return field_82596_a.get(key); }
    @Override public List<V> getValues() { return new ArrayList<>(field_82596_a.values()); }
    @Override public Class<V> getRegistrySuperType() { return type; }
}
