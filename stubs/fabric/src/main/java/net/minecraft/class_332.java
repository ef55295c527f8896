// Stand-in for Minecraft's DrawContext: prints what is drawn, one line each; notes textures no resource holds.
package net.minecraft;

import java.util.*;

public class class_332 {
    public static final Set<String> MISSING_TEXTURES = new LinkedHashSet<>();
    public final List<String> lines = new ArrayList<>();
    /**
     * Offsets added to every drawn position; HandledScreen sets them where Minecraft translates
     * the matrix stack.
     */
    int dx, dy;

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        lines.add(String.format("text   (%d,%d) #%06X: %s", x + dx, y + dy, color & 0xFFFFFF, text));
        return x + textRenderer.method_1727(text);
    }

    public void method_51440(class_327 textRenderer, class_5348 text, int x, int y, int width, int color) {
        lines.add(String.format("text   (%d,%d) #%06X wrapped to %d: %s", x + dx, y + dy, color & 0xFFFFFF, width, text.getString()));
    }

    /**
     * u and v are ignored.
     */
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        boolean found = getClass().getClassLoader().getResource("assets/" + texture.method_12836() + "/" + texture.method_12832()) != null;
        if (!found) MISSING_TEXTURES.add(texture.toString());
        lines.add(String.format("image  (%d,%d) %dx%d: %s%s", x + dx, y + dy, width, height, texture, found ? "" : " (MISSING)"));
    }
}
