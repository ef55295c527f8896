// Stand-in for Minecraft 1.12.
package net.minecraft.util.registry;

import java.util.*;

public class RegistryNamespaced<K, V> implements Iterable<V> {
    protected final Map<K, V> field_82596_a = new LinkedHashMap<>();

    @Override public Iterator<V> iterator() { return field_82596_a.values().iterator(); }

    public K func_177774_c(V value) {
        for (Map.Entry<K, V> e : field_82596_a.entrySet())
            if (e.getValue() == value) return e.getKey();
        return null;
    }
}
