// Stand-in for Minecraft's World (server or client side): block states, block entities and spawned entities.
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    private final MinecraftServer server;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<String> entities = new ArrayList<>();

    public class_1937(MinecraftServer server) {
        this.server = server;
        this.field_9236 = server == null;
    }

    public MinecraftServer method_8503() { return server; }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * Flags are ignored here; Minecraft uses them for neighbour updates and client notification.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_8320(pos) == state) return false;
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 be = provider.method_10123(pos, state);
            be.field_11863 = this;
            blockEntities.put(pos, be);
        }
        return true;
    }

    /**
     * move is ignored and fluids are not kept.
     */
    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
}
