// Stand-in for Minecraft's DrawContext: prints what is drawn, one line each; notes textures no resource holds.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_332 {
    /** Textures drawn that no resource holds, in first-seen order. */
    public static final Set<String> MISSING_TEXTURES = new LinkedHashSet<>();
    public final List<String> lines = new ArrayList<>();
    private int dx, dy;

    public void translate(int x, int y) {
        dx += x;
        dy += y;
    }

    public void line(String s) { lines.add(s); }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        line(String.format("text   (%d,%d) #%06X: %s", x + dx, y + dy, color & 0xFFFFFF, text));
        return x + textRenderer.method_1727(text);
    }

    public void method_51440(class_327 textRenderer, class_5348 text, int x, int y, int width, int color) {
        line(String.format("text   (%d,%d) #%06X wrapped to %d: %s", x + dx, y + dy, color & 0xFFFFFF, width, text.getString()));
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        String path = "assets/" + texture.method_12836() + "/" + texture.method_12832();
        boolean found = class_332.class.getClassLoader().getResource(path) != null;
        if (!found) MISSING_TEXTURES.add(texture.toString());
        line(String.format("image  (%d,%d) %dx%d: %s%s", x + dx, y + dy, width, height, texture, found ? "" : " (MISSING)"));
    }
}
