/*
 * Groups the recipes of one mod by their result and packs the group into a semicolon-separated
 * string headed by modID. addRecipe looks for an existing NVLCraftingRecipe whose match accepts
 * the recipe's result and adds the recipe there, creating a new entry only when none matches. Two
 * recipes with matching results therefore count as one entry, and their variants add up. The
 * index-based getters return a default for an index at or past the end.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.crafting_recipes;

import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;
import java.util.stream.Stream;

import net.minecraft.class_1799;
import net.minecraft.class_3955;
import net.minecraft.class_7225;
import net.minecraft.class_8786;

public class NVLCraftingRecipeStore implements NVLInterfaceLogger {
    private final ArrayList<NVLCraftingRecipe> recipes = new ArrayList<>();
    public String modID = "";

    /**
     * A value containing a semicolon is treated as packed data; anything else, including an empty
     * string, becomes the modID.
     */
    public NVLCraftingRecipeStore(String value) {
        if (value.contains(";")){
            setFromString(value);
        } else {
            modID = value;
        }
    }

    public void addRecipe(class_8786<class_3955> recipe) {
        class_1799 result = recipe.comp_1933().method_8110(class_7225.class_7874.method_46761(Stream.ofNullable(null)));
        NVLCraftingRecipe rec = null;
        // The loop stops at the first match, so the earliest matching entry wins.
        for (int i = 0; i < recipes.size() && rec == null; i++) {
            if (recipes.get(i).match(result)) {
                rec = recipes.get(i);
            }
        }
        if (rec == null) {
            rec = new NVLCraftingRecipe(result);
            recipes.add(rec);
        }
        rec.addRecipe(recipe);
    }

    public int getCount() {
        return recipes.size();
    }

    public int getVariants(int index) {
        int r = 0;
        if (index < recipes.size()) {
            r = recipes.get(index).getCount();
        }
        return r;
    }

    public class_1799 getResult(int index) {
        class_1799 r = class_1799.field_8037;
        if (index < recipes.size()) {
            r = recipes.get(index).getResult();
        }
        return r;
    }

    public class_1799[] getPattern(int index, int variant) {
        class_1799[] r = null;
        if (index < recipes.size()) {
            r = recipes.get(index).getVariant(variant);
        }
        return r;
    }

    public String getAsString() {
        String r = "";
        // An empty store packs to an empty string, not to the bare modID.
        if (!recipes.isEmpty()) {
            ArrayList<String> parts = new ArrayList<>();
            parts.add(modID);
            for (NVLCraftingRecipe recipe : recipes) {
                parts.add(recipe.getAsString());
            }
            r = String.join(";", parts);
        }
        return r;
    }

    public void setFromString(String packedValues) {
        if (!packedValues.isEmpty()) {
            String[] parts = packedValues.split(";");
            // The modID and at least one recipe are required; with fewer parts only the log line
            // is written and the current contents stay.
            if (parts.length > 1) {
                recipes.clear();
                modID = parts[0];
                for (int i = 1; i < parts.length; i++) {
                    recipes.add(new NVLCraftingRecipe(parts[i]));
                }
            } else {
                logLine("Wrong length:" + parts.length);
            }
        }
    }
}
