// Stand-in for Minecraft's AbstractContainerScreen: a background, the menu's slots and labels.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;
    protected final T menu;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.menu = menu;
    }

    @Override
    public T getMenu() {
        return menu;
    }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        renderBg(g, partialTick, mouseX, mouseY);
        super.render(g, mouseX, mouseY, partialTick);
        g.translate(leftPos, topPos);
        // Inactive slots are printed as marked lines, where the game skips them.
        for (Slot s : menu.slots) {
            g.print("slot " + s.index + " at (" + (leftPos + s.x) + "," + (topPos + s.y) + ")" + (s.isActive() ? ": " + s.getItem() : " inactive"));
        }
        renderLabels(g, mouseX, mouseY);
        g.translate(-leftPos, -topPos);
    }

    protected abstract void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY);

    /**
     * Empty here; the game draws the title and inventory labels.
     */
    protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
    }

    /**
     * Draws nothing, where the game shows the hovered item's tooltip.
     */
    protected void renderTooltip(GuiGraphics g, int mouseX, int mouseY) {
    }
}
