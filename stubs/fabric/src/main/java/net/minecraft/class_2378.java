// Stand-in for Minecraft's Registry: stores entries by id in registration order.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    public final String name;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(String name) { this.name = name; }

    /**
     * Never frozen here; Minecraft rejects registration after freezing.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate " + registry.name + " id: " + id);
        return entry;
    }

    public class_2960 method_10221(T entry) {
        return entries.keySet().stream().filter(id -> entries.get(id) == entry).findFirst().orElse(null);
    }

    public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(entries.get(id)); }

    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }

    /**
     * Live key set, where Minecraft returns an unmodifiable view.
     */
    public Set<class_2960> method_10235() { return entries.keySet(); }

    public Set<Map.Entry<class_5321<T>, T>> method_29722() {
        Set<Map.Entry<class_5321<T>, T>> set = new LinkedHashSet<>();
        entries.forEach((id, v) -> set.add(Map.entry(class_5321.method_29179(name, id), v)));
        return set;
    }
}
