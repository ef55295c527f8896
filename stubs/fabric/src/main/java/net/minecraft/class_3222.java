// Stand-in for Minecraft's ServerPlayerEntity: opens screen handlers and sends the open-screen packet.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private int syncId;
    public final List<class_3944> sent = new ArrayList<>();

    public class_3222(MinecraftServer server) { super(server.overworld); }

    /**
     * Unlike Minecraft, ids never wrap after 100 and a null menu throws instead of giving empty.
     */
    public OptionalInt method_17355(class_3908 factory) {
        class_1703 handler = factory.createMenu(++syncId, method_31548(), this);
        class_9129 buf = new class_9129();
        if (factory instanceof ExtendedScreenHandlerFactory ext && handler.method_17358() instanceof ExtendedScreenHandlerType type) {
            type.getPacketCodec().encode(buf, ext.getScreenOpeningData(this));
        }
        sent.add(new class_3944(syncId, handler.method_17358(), factory.method_5476(), buf));
        field_7512 = handler;
        return OptionalInt.of(syncId);
    }
}
