// Stand-in for Minecraft's PacketByteBuf: bytes written by the sender and read by the receiver.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    private final ByteBuffer buf = ByteBuffer.allocate(1 << 16);
    private int readIndex;

    public class_2540 writeInt(int value) {
        buf.putInt(value);
        return this;
    }

    public int readInt() {
        int v = buf.getInt(readIndex);
        readIndex += 4;
        return v;
    }

    public int writtenBytes() { return buf.position(); }
}
