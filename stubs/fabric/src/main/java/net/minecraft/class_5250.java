// Stand-in for Minecraft's MutableText: a literal or a translation key, with siblings and a colour.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    /**
     * The colour is ignored; Minecraft applies it to the style.
     */
    public class_5250 method_54663(int color) { return this; }

    public String getString() {
        String s = translatable ? class_2477.method_10517().method_4679(content) : content;
        for (class_2561 t : siblings) s += t.getString();
        return s;
    }

    @Override
    public String toString() { return getString(); }
}
