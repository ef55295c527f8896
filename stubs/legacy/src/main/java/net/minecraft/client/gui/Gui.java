// Stand-in for Minecraft 1.12: drawing writes lines into DRAWN; click and frame drive a screen.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.*;

public class Gui {
    public static final List<String> DRAWN = new ArrayList<>();

    public static void draw(String line) { DRAWN.add(line); }

    public static boolean click(GuiScreen screen, int id) throws IOException {
        for (GuiButton b : screen.field_146292_n)
            if (b.field_146127_k == id && b.field_146124_l && b.field_146125_m) {
                screen.func_73864_a(b.field_146128_h + 1, b.field_146129_i + 1, 0);
                return true;
            }
        return false;
    }

    public static String frame(GuiScreen screen) {
        List<String> prev = null;
        for (int i = 0; i < 5 && (i < 2 || !DRAWN.equals(prev)); i++) {
            prev = new ArrayList<>(DRAWN);
            DRAWN.clear();
            screen.func_73863_a(0, 0, 0.0F);
        }
        StringBuilder r = new StringBuilder();
        DRAWN.forEach(l -> r.append("  ").append(l).append('\n'));
        return r.toString();
    }

    /**
     * Draws nothing here; Minecraft draws the textured rectangle.
     */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    /**
     * No shadow here; Minecraft draws centred text with a shadow.
     */
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
