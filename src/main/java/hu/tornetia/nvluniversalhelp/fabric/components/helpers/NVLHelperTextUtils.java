/*
 * Builds class_2561 texts from keys through class_2561.method_43471, optionally adding the prefix
 * "nvluniversalhelp." and applying a color through method_54663. For example, getLTT("gui",
 * "title") uses the key "gui.nvluniversalhelp.title", while getLocalTextNoClass("title") uses
 * "nvluniversalhelp.title".
 */
package hu.tornetia.nvluniversalhelp.fabric.components.helpers;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class NVLHelperTextUtils  {

    public static class_2561 getLocalTextBare(String key) {
        return class_2561.method_43471(key);
    }

    public static class_2561 getLocalTextColor(String key, int color) {
        return class_2561.method_43471(key).method_54663(color);
    }

    public static class_2561 getLocalTextNoClass(String key) {
        return getLocalTextBare("nvluniversalhelp." + key);
    }

    public static class_2561 getLocalTextNoClassColor(String key, int color) {
        return getLocalTextColor("nvluniversalhelp." + key, color);
    }

    public static class_2561 getLTTC(String type, String text, int color) {
        return class_2561.method_43471(type + ".nvluniversalhelp." + text).method_54663(color);
    }

    public static class_2561 getLTT(String type, String text) {
        return class_2561.method_43471(type + ".nvluniversalhelp." + text);
    }

    // Appends all further texts to the first one and returns it
    public static class_2561 mCWS(class_2561... args) {
        // The first argument must be a class_5250 or the cast throws; it is changed in place, and
        // a call with no arguments returns null.
        class_5250 c = null;
        if (args.length > 0) {
            c = (class_5250) args[0];
            for (int i = 1; i < args.length; i++)
                c.method_10852(args[i]);
        }
        return c;
    }
}
