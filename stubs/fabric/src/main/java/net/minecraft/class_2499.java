// Stand-in for Minecraft's NbtList.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> list = new ArrayList<>();

    @Override
    public byte method_10711() { return 9; }

    public class_2487 method_10602(int index) {
        return index >= 0 && index < list.size() && list.get(index) instanceof class_2487 c ? c : new class_2487();
    }

    @Override
    public class_2520 get(int index) { return list.get(index); }

    @Override
    public int size() { return list.size(); }

    @Override
    public void add(int index, class_2520 element) { list.add(index, element); }
}
