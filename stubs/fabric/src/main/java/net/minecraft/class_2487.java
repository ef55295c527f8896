// Stand-in for Minecraft's NbtCompound: named ints, strings and nested elements.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public byte method_10711() { return 10; }

    public void method_10569(String key, int value) { values.put(key, value); }

    public void method_10582(String key, String value) { values.put(key, value); }

    /**
     * Accepts a null element, which Minecraft rejects with an IllegalArgumentException.
     */
    public class_2520 method_10566(String key, class_2520 element) { return (class_2520) values.put(key, element); }

    public boolean method_10545(String key) { return values.containsKey(key); }

    /**
     * Only an int matches; Minecraft's getInt also reads other numeric tags.
     */
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }

    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

    public class_2499 method_10554(String key, int type) {
        if (values.get(key) instanceof class_2499 l && (l.isEmpty() || l.get(0).method_10711() == type)) return l;
        return new class_2499();
    }

    public boolean method_33133() { return values.isEmpty(); }

    @Override
    public String toString() { return values.toString(); }
}
