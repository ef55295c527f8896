package hu.tornetia.nvluniversalhelp.fabric.components.crafting_recipes;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * An item stack packed as "namespace:path*count". An empty stack packs as "", and an id no
 * registry holds reads back as empty. The packed form holds neither ',' nor ';' nor '|'.
 */
public class NVLItemStack {
    private class_1799 stack = class_1799.field_8037;

    public NVLItemStack() {
    }

    public NVLItemStack(class_1799 value) {
        setFromItemStack(value);
    }

    public void setFromItemStack(class_1799 value) {
        stack = value.method_7972();
    }

    public class_1799 getStack() {
        return stack;
    }

    public boolean isEmpty() {
        return stack.method_7960();
    }

    /**
     * Compares the item only, so results that differ in count still match.
     */
    public boolean match(class_1799 check) {
        return class_1799.method_31577(stack, check);
    }

    public String getAsString() {
        return stack.method_7960() ? "" : stack.method_7909() + "*" + stack.method_7947();
    }

    public void setFromString(String packed) {
        stack = class_1799.field_8037;
        int star = packed.lastIndexOf('*');
        if (star > 0) {
            int count = Integer.parseInt(packed.substring(star + 1));
            stack = class_7923.field_41178.method_17966(class_2960.method_60654(packed.substring(0, star)))
                    .map(item -> new class_1799(item, count)).orElse(class_1799.field_8037);
        }
    }
}
