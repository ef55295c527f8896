package hu.tornetia.nvluniversalhelp.neoforge.components.interfaces;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public interface NVLIntefaceGuiHelper {

    /**
     * Draws Text so that it ends at x, because its whole width is subtracted from x.
     */
    default void drawRight(GuiGraphics gui, Font font, String Text, int x, int y, int Color) {
        int offs = font.width(Text);
        gui.drawString(font, Text, x - offs, y, Color, false);
    }
}
