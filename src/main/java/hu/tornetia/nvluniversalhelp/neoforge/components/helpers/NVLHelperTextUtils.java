package hu.tornetia.nvluniversalhelp.neoforge.components.helpers;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/**
 * My Helper Common static Class for text.
 */
public class NVLHelperTextUtils {

    public static Component getLocalTextBare(String key) {
        return Component.translatable(key);
    }

    public static Component getLocalTextColor(String key, int color) {
        return Component.translatable(key).withColor(color);
    }

    /**
     * Adds the "nvluniversalhelp." prefix, so "x" looks up "nvluniversalhelp.x".
     */
    public static Component getLocalTextNoClass(String key) {
        return getLocalTextBare("nvluniversalhelp." + key);
    }

    public static Component getLocalTextNoClassColor(String key, int color) {
        return getLocalTextColor("nvluniversalhelp." + key, color);
    }

    /**
     * Get Translatable Text with Type, category and color.
     * <p>
     * Getting Lang Text by Type, category. It will be colored by parameter.
     *
     * @param type     Param to set Text key prefix.
     * @param key      Param to set Text translate key.
     * @param color    This param is the set color of text.
     * @return Returns a MutableComponent.
     */
    public static Component getLTTC(String type, String key, int color) {
        // The key is type + ".nvluniversalhelp." + key. For example, type "tooltip" and key "x"
        // give "tooltip.nvluniversalhelp.x".
        return Component.translatable(type + ".nvluniversalhelp." + key).withColor(color);
    }

    /**
     * Returns by type and key a UnColored text.
     *
     * @param type Param to set Text key prefix.
     * @param key  Param to set Text translate key.
     * @return Returns a MutableComponent.
     */
    public static Component getLTT(String type, String key) {
        return Component.translatable(type + ".nvluniversalhelp." + key);
    }

    /**
     * Method for chain strings.
     *
     * @param c This is a Variable count Object is for append infinite Components to one big one.
     * @return Returns the chained MutableComponent.
     */
    public static Component mCWS(Component... c) {
        // With no arguments this returns null. The first argument must be a MutableComponent: it
        // is cast and appended to in place, so that caller's object is changed.
        MutableComponent comp = null;
        if (c.length > 0) {
            comp = (MutableComponent) c[0];
            for (int i = 1; i < c.length; i++) {
                comp.append(c[i]);
            }
        }
        return comp;
    }

}
