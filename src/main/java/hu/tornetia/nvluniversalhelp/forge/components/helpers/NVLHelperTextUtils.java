/*
 * Static helpers that build translatable chat components from language keys, optionally prefixed
 * with the mod namespace or tinted with an RGB color, and join several components into one.
 */
package hu.tornetia.nvluniversalhelp.forge.components.helpers;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

@SuppressWarnings ("unused")
public class NVLHelperTextUtils {
  public static Component getLocalTextBare(String key) {
    return (Component.translatable(key));
  }

  public static Component getLocalTextColor(String key, int color) {
    return (Component.translatable(key).withColor(color));
  }

  public static Component getLocalTextNoClass(String key) {
    return (getLocalTextBare("nvluniversalhelp." + key));
  }

  public static Component getLocalTextNoClassColor(String key, int color) {
    return (getLocalTextColor("nvluniversalhelp." + key, color));
  }

  // The key is type, then the mod id, then text: ("item", "logo") gives
  // "item.nvluniversalhelp.logo".
  public static Component getLTTC(String type, String text, int color) {
    return Component.translatable(type + ".nvluniversalhelp." + text).withColor(color);
  }

  public static Component getLTT(String type, String text) {
    return Component.translatable(type + ".nvluniversalhelp." + text);
  }

  // Appends every later argument onto the first one, changing it in place; it returns null when
  // given no arguments and needs the first argument to be a MutableComponent.
  public static Component mCWS(Component ... args) {
    MutableComponent c = null;
    if (args.length > 0) {
      c = ((MutableComponent)args[0]);
      for (int i = 1; i < args.length; i++) {
        c.append(args[i]);
      }
    }
    return (c);
  }
}
