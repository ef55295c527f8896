// Stand-in for Minecraft's NonNullList: a fixed-size list of non-null elements.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Arrays;

public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> create() {
        return new NonNullList<>();
    }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> withSize(int size, E fill) {
        NonNullList<E> l = new NonNullList<>();
        Object[] a = new Object[size];
        Arrays.fill(a, fill);
        for (Object o : a) l.add((E) o);
        return l;
    }
}
