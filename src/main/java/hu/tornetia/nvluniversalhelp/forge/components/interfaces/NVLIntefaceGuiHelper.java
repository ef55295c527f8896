package hu.tornetia.nvluniversalhelp.forge.components.interfaces;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public interface NVLIntefaceGuiHelper {
    /**
     * Draws Text so that it ends at x, without shadow.
     */
    default void drawRight(GuiGraphics gui, Font font, String Text, int x, int y, int Color) {
        gui.drawString(font, Text, x - font.width(Text), y, Color, false);
    }
}
