/*
 * A Button with default narration that also stores a fixed integer id, set once in the constructor
 * and read back through getID.
 */
package hu.tornetia.nvluniversalhelp.neoforge.components.gui;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class NVLButton extends Button {
    private final int id;

    public NVLButton(int newID, int pX, int pY, int pWidth, int pHeight, Component pMessage, Button.OnPress pOnPress) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress, DEFAULT_NARRATION);
        id = newID;
    }

    public int getID() {
        return id;
    }
}
