// Stand-in for Minecraft's client: the player, the level and the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public LocalPlayer player;
    public Screen screen;

    public Minecraft(LocalPlayer player) {
        this.player = player;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /**
     * Always a fixed 480 by 270 size, where the game uses the scaled window size.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        screen.init(this, 480, 270);
    }

    public void handleOpenScreen(MenuType<?> type, int containerId, Component title, RegistryFriendlyByteBuf extraData) {
        MenuScreens.create(type, this, containerId, title, extraData);
    }
}
