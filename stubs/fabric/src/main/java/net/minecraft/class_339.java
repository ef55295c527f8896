// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
    public boolean field_22763 = true;
    public final int x, y, width, height;
    private final class_2561 message;
    private class_7919 tooltip;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public class_2561 method_25369() { return message; }

    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.lines.add(String.format("button (%d,%d) %dx%d [%s] %s%s", x, y, width, height, message.getString(),
                field_22763 ? "active" : "inactive", tooltip == null ? "" : ", tooltip: " + tooltip.content().getString()));
    }

    /**
     * Any button counts here, while Minecraft only takes the left button and plays a click sound.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_22763 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height) {
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void method_25348(double mouseX, double mouseY) {}
}
