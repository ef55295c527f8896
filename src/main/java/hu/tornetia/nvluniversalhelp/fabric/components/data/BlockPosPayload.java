/*
 * A custom payload that carries one block position. ID is built by NVLConfig.id from "block_pos",
 * and PACKET_CODEC writes and reads only that position.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.data;

import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLConfig;

import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Screen-opening data: the position of the block entity the client handler is built on.
 */
public record BlockPosPayload(class_2338 pos) implements class_8710 {
    public static final class_8710.class_9154<BlockPosPayload> ID = new class_8710.class_9154<>(NVLConfig.id("block_pos"));
    /**
     * A tuple codec: it encodes the pos accessor's value through class_2338.field_48404 and
     * decodes by passing the position to the record constructor.
     */
    public static final class_9139<class_9129, BlockPosPayload> PACKET_CODEC =
            class_9139.method_56434(class_2338.field_48404, BlockPosPayload::pos, BlockPosPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
