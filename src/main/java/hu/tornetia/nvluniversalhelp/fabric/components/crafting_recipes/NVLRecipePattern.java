package hu.tornetia.nvluniversalhelp.fabric.components.crafting_recipes;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1869;
import net.minecraft.class_2371;
import net.minecraft.class_3955;
import net.minecraft.class_8786;

/**
 * One 3x3 crafting pattern: slot x + y * 3 holds the stack of row y, column x. A shaped recipe
 * keeps its layout; a shapeless one fills the slots in ingredient order. Packed as the 9 stacks
 * joined by '|'.
 */
public class NVLRecipePattern {
    private final NVLItemStack[] slots = new NVLItemStack[9];

    /**
     * Variant index of recipe: an ingredient listing n items shows item index % n, so variant 1
     * of an ingredient "iron or gold nugget" shows the gold nugget.
     */
    public NVLRecipePattern(class_8786<class_3955> recipe, int index) {
        for (int i = 0; i < 9; i++) {
            slots[i] = new NVLItemStack();
        }
        class_2371<class_1856> ingredients = recipe.comp_1933().method_8117();
        int width = 3;
        if (recipe.comp_1933() instanceof class_1869 shaped) {
            width = shaped.method_8150();
        }
        for (int i = 0; i < ingredients.size(); i++) {
            int slot = (i % width) + (i / width) * 3;
            class_1799[] stacks = ingredients.get(i).method_8105();
            if (slot < 9 && stacks.length > 0) {
                slots[slot].setFromItemStack(stacks[index % stacks.length]);
            }
        }
    }

    public NVLRecipePattern(String packed) {
        String[] parts = packed.split("\\|", -1);
        for (int i = 0; i < 9; i++) {
            slots[i] = new NVLItemStack();
            if (i < parts.length) {
                slots[i].setFromString(parts[i]);
            }
        }
    }

    /**
     * The largest number of items any one ingredient lists, and at least 1.
     */
    public static int getRecipeNum(class_8786<class_3955> recipe) {
        int r = 1;
        for (class_1856 ingredient : recipe.comp_1933().method_8117()) {
            r = Math.max(r, ingredient.method_8105().length);
        }
        return r;
    }

    public class_1799[] getPattern() {
        class_1799[] r = new class_1799[9];
        for (int i = 0; i < 9; i++) {
            r[i] = slots[i].getStack();
        }
        return r;
    }

    public String getAsString() {
        String[] parts = new String[9];
        for (int i = 0; i < 9; i++) {
            parts[i] = slots[i].getAsString();
        }
        return String.join("|", parts);
    }
}
