// Stand-in for Minecraft's GuiGraphics: a renderer that writes each draw as a line of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final List<String> lines = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    public List<String> lines() {
        return lines;
    }

    public void print(String line) {
        lines.add(line);
    }

    public void translate(int x, int y) {
        offsetX += x;
        offsetY += y;
    }

    /**
     * Draws nothing; records the texture and position, flagged when no such resource is on the
     * classpath.
     */
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        boolean found = GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
        print("texture " + texture + " at " + at(x, y) + " " + width + "x" + height + (found ? "" : "  MISSING TEXTURE"));
    }

    /**
     * Prints instead of drawing; dropShadow is ignored.
     */
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        print("text \"" + text + "\" at " + at(x, y) + String.format(" #%06X", color & 0xFFFFFF));
        return x + font.width(text);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawString(font, text.getString(), x - font.width(text.getString()) / 2, y, color, true);
    }

    public void drawWordWrap(Font font, FormattedText text, int x, int y, int width, int color) {
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ")) {
            if (line.length() > 0 && font.width(line + " " + word) > width) {
                drawString(font, line.toString(), x, y, color, false);
                y += font.lineHeight;
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        drawString(font, line.toString(), x, y, color, false);
    }

    private String at(int x, int y) {
        return "(" + (x + offsetX) + "," + (y + offsetY) + ")";
    }
}
