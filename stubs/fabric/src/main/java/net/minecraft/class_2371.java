// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.*;

public class class_2371<E> extends ArrayList<E> {
    private class_2371(Collection<E> elements) { super(elements); }

    public static <E> class_2371<E> method_10211() { return new class_2371<>(List.of()); }

    /**
     * Resizable here, unlike Minecraft's fixed-size list.
     */
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        return new class_2371<>(Collections.nCopies(size, defaultValue));
    }
}
