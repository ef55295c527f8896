/*
 * Collects every pattern variant that produces one result and packs them to and from a
 * comma-separated string. Recipes passed to addRecipe set the result once, while it is still
 * empty, and append one NVLRecipePattern per variant index. getVariant then hands those patterns
 * back by position. In the packed form the result comes first, followed by each pattern.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.crafting_recipes;

import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;
import java.util.stream.Stream;

import net.minecraft.class_1799;
import net.minecraft.class_3955;
import net.minecraft.class_7225;
import net.minecraft.class_8786;

public class NVLCraftingRecipe implements NVLInterfaceLogger {
    private final ArrayList<NVLRecipePattern> patterns = new ArrayList<>();
    private NVLItemStack result = new NVLItemStack();

    public NVLCraftingRecipe(class_1799 value) {
        result.setFromItemStack(value);
    }

    public NVLCraftingRecipe(String packedValues) {
        setFromString(packedValues);
    }

    public void addRecipe(class_8786<class_3955> recipe) {
        // Only the first recipe added sets the result; later recipes only add their patterns.
        if (result.isEmpty()) {
            result.setFromItemStack(recipe.comp_1933().method_8110(class_7225.class_7874.method_46761(Stream.ofNullable(null))));
        }
        for (int i = 0; i < NVLRecipePattern.getRecipeNum(recipe); i++) {
            patterns.add(new NVLRecipePattern(recipe, i));
        }
    }

    public int getCount() {
        return patterns.size();
    }

    public class_1799 getResult() {
        return result.getStack();
    }

    public boolean match(class_1799 check) {
        return result.match(check);
    }

    public String getAsString() {
        String r = "";
        // With no patterns the result is not written either, so an empty recipe packs to an empty
        // string.
        if (!patterns.isEmpty()) {
            ArrayList<String> parts = new ArrayList<>();
            parts.add(result.getAsString());
            for (NVLRecipePattern pattern : patterns) {
                parts.add(pattern.getAsString());
            }
            r = String.join(",", parts);
        }
        return r;
    }

    public void setFromString(String packedValues) {
        if (!packedValues.isEmpty()) {
            String[] parts = packedValues.split(",");
            // The string must hold the result plus at least one pattern, or the current state is
            // left untouched; for example, three comma-separated parts give a result from the
            // first and two patterns from the rest.
            if (parts.length > 1) {
                patterns.clear();
                result.setFromString(parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    patterns.add(new NVLRecipePattern(parts[i]));
                }
            }
        }
    }

    public class_1799[] getVariant(int index) {
        class_1799[] r = null;
        if (index < patterns.size()) {
            r = patterns.get(index).getPattern();
        }
        return r;
    }


}
