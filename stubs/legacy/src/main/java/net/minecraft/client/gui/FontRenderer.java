// Stand-in for Minecraft 1.12: prints each string drawn with its place and colour.
package net.minecraft.client.gui;

import java.util.*;

public class FontRenderer {
    public int field_78288_b = 9;
    private boolean field_78293_l;

    public int func_78276_b(String text, int x, int y, int color) {
        Gui.draw(String.format("text (%d,%d) #%06X: %s", x, y, color & 0xFFFFFF, text));
        return x + func_78256_a(text);
    }

    /**
     * Each character counts as 6 wide here; Minecraft adds up each glyph's own width and skips
     * formatting codes.
     */
    public int func_78256_a(String text) { return text.length() * 6; }

    public void func_78279_b(String text, int x, int y, int wrapWidth, int color) {
        List<String> lines = new ArrayList<>();
        for (String para : text.split("\n")) {
            String line = "";
            for (String word : para.split(" ")) {
                if (!line.isEmpty() && func_78256_a(line + " " + word) > wrapWidth) {
                    lines.add(line);
                    line = word;
                } else line = line.isEmpty() ? word : line + " " + word;
            }
            lines.add(line);
        }
        for (String l : lines) {
            func_78276_b(l, x, y, color);
            y += field_78288_b;
        }
    }

    public boolean func_82883_a() { return field_78293_l; }

    public void func_78264_a(boolean unicode) { field_78293_l = unicode; }
}
