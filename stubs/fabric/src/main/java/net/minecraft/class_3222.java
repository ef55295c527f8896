// Stand-in for Minecraft's ServerPlayerEntity: opens screen handlers and sends the open-screen packet.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private int syncId;
    /** Packets sent to this player's client, in order. */
    public final List<Object> sent = new ArrayList<>();

    public class_3222(MinecraftServer server) {
        super(server.overworld);
    }

    /** Fabric's extended factories add their opening data, written by the handler type's codec. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public OptionalInt method_17355(class_3908 factory) {
        class_1703 handler = factory == null ? null : factory.createMenu(++syncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        class_9129 buf = new class_9129(null);
        if (factory instanceof ExtendedScreenHandlerFactory<?> ext && handler.method_17358() instanceof ExtendedScreenHandlerType type) {
            type.getPacketCodec().encode(buf, ext.getScreenOpeningData(this));
        }
        sent.add(new class_3944(syncId, handler.method_17358(), factory.method_5476(), buf));
        field_7512 = handler;
        return OptionalInt.of(syncId);
    }
}
