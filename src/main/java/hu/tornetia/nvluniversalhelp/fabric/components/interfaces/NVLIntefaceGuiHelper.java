/*
 * Default drawing helpers that place a string relative to x, plus getT, which passes "gui" and s
 * to NVLHelperTextUtils.getLTT and returns getString() of the result.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.interfaces;

import hu.tornetia.nvluniversalhelp.fabric.components.helpers.NVLHelperTextUtils;

import net.minecraft.class_327;
import net.minecraft.class_332;

public interface NVLIntefaceGuiHelper {

    default void dtr(class_332 gui, class_327 font, String Text, int x, int y, int Color)
    {
        int offs= font.method_1727(Text);
        gui.method_51433(font,Text,x-offs,y,Color,false);

    }
    default String getT(String s)
    {
        return NVLHelperTextUtils.getLTT("gui",s).getString();
    }
    default void dtc(class_332 gui, class_327 font, String Text, int x, int y, int Color)
    {
        // dtc shifts x left by half of method_1727's result and dtr by all of it, so for a value
        // of 41 dtc starts 20 to the left (integer division) and dtr 41, while dtl leaves x as is.
        int offs= font.method_1727(Text)/2;
        gui.method_51433(font,Text,x-offs,y,Color,false);

    }
    default void dtl(class_332 gui, class_327 font, String Text, int x, int y, int Color)
    {
        gui.method_51433(font,Text,x,y,Color,false);
    }

}
