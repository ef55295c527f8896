// Stand-in for Minecraft's RegistryByteBuf: bytes written by the sender and read by the receiver.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    private final ByteBuffer buf = ByteBuffer.allocate(1 << 12);
    private int readIndex;

    public class_9129(class_7225.class_7874 registries) {
    }

    public class_9129 writeInt(int value) {
        buf.putInt(value);
        return this;
    }

    public int readInt() {
        readIndex += 4;
        return buf.getInt(readIndex - 4);
    }
}
