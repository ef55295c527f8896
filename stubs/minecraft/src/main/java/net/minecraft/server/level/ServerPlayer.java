// Stand-in for Minecraft's ServerPlayer: opens menus on the server and tells the client.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        if (provider == null) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(level().registryAccess());
        if (extraDataWriter != null) extraDataWriter.accept(buf);
        containerMenu = menu;
        // Single player: the open-screen packet reaches the client in the same process.
        Minecraft mc = Minecraft.getInstance();
        if (mc != null) mc.handleOpenScreen(menu.getType(), menu.containerId, provider.getDisplayName(), buf);
        return OptionalInt.of(containerCounter);
    }
}
