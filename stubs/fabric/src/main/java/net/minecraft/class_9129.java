// Stand-in for Minecraft's RegistryByteBuf: values written by the sender, read back in order by the receiver.
package net.minecraft;

import java.util.ArrayDeque;

public class class_9129 {
    private final ArrayDeque<Integer> ints = new ArrayDeque<>();

    public class_9129 writeInt(int value) {
        ints.add(value);
        return this;
    }

    public int readInt() { return ints.remove(); }
}
