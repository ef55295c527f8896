// Stand-in for Minecraft's Screen: size, text renderer and child widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    public final List<class_339> children = new ArrayList<>();

    /**
     * The title is dropped here; Minecraft keeps it for getTitle.
     */
    protected class_437(class_2561 title) {}

    public final void method_25423(int width, int height) {
        this.field_22789 = width;
        this.field_22790 = height;
        // Minecraft takes the client's shared renderer instead.
        this.field_22793 = new class_327();
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        children.forEach(w -> w.method_25394(context, mouseX, mouseY, delta));
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return children.stream().anyMatch(w -> w.method_25402(mouseX, mouseY, button));
    }
}
