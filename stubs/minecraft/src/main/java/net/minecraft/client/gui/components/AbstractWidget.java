// Stand-in for Minecraft's AbstractWidget: a clickable box with a message.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected int width;
    protected int height;
    private final int x;
    private final int y;
    private final Component message;
    private Tooltip tooltip;
    public boolean active = true;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public Component getMessage() { return message; }
    public Tooltip getTooltip() { return tooltip; }
    public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }

    public abstract void render(GuiGraphics g, int mouseX, int mouseY, float partialTick);

    /**
     * The button argument is ignored, and there is no visibility check, unlike the game's widgets.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (active && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height) {
            onClick(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void onClick(double mouseX, double mouseY) {
    }
}
