/*
 * A button built on class_4185 that also carries an integer id, fixed at construction and read
 * back through getID.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.gui;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class NVLButton extends class_4185 {
    private   final int id;

    public NVLButton(int newID, int pX, int pY, int pWidth, int pHeight, class_2561 pMessage, class_4185.class_4241 pOnPress) {
        super(pX, pY, pWidth, pHeight, pMessage, pOnPress,field_40754);
        id = newID;
    }
    public int getID(){
        return id;
    }
}
