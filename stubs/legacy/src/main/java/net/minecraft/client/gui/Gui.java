// Stand-in for Minecraft 1.12: what is drawn is written as lines into DRAWN.
package net.minecraft.client.gui;

import java.util.*;

public class Gui {
    public static final List<String> DRAWN = new ArrayList<>();

    public static void draw(String line) { DRAWN.add(line); }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
