// Stand-in for Minecraft's AbstractWidget: a clickable box with a message.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected int width;
    protected int height;
    private int x;
    private int y;
    private Component message;
    private Tooltip tooltip;
    public boolean active = true;
    public boolean visible = true;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public Component getMessage() { return message; }
    public boolean isActive() { return visible && active; }
    public Tooltip getTooltip() { return tooltip; }
    public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }

    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        if (visible) renderWidget(g, mouseX, mouseY, partialTick);
    }

    protected abstract void renderWidget(GuiGraphics g, int mouseX, int mouseY, float partialTick);

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (isActive() && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height) {
            onClick(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void onClick(double mouseX, double mouseY) {
    }
}
