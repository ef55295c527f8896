// Stand-in for Minecraft's RecipeManager: the crafting recipes read from datapack JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.slf4j.Logger;

public class RecipeManager {
    private static final Logger LOGGER = LogUtils.getLogger();
    private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();

    /** Reads each recipe, in the map's order; one that cannot be read is logged and left out. */
    public void apply(Map<ResourceLocation, JsonElement> recipes) {
        byName.clear();
        recipes.forEach((id, json) -> {
            try {
                Recipe<?> r = fromJson(json.getAsJsonObject());
                if (r != null) byName.put(id, new RecipeHolder<>(id, r));
            } catch (RuntimeException e) {
                LOGGER.error("Parsing error loading recipe {}: {}", id, e.getMessage());
            }
        });
        LOGGER.info("Loaded {} recipes", byName.size());
    }

    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        List<RecipeHolder<T>> l = new ArrayList<>();
        for (RecipeHolder<?> h : byName.values()) {
            if (h.value().getType() == type) l.add((RecipeHolder<T>) h);
        }
        return l;
    }

    private static Recipe<?> fromJson(JsonObject o) {
        String type = o.get("type").getAsString();
        ItemStack result = stack(o.getAsJsonObject("result"));
        NonNullList<Ingredient> ingredients = NonNullList.create();
        if (type.equals("minecraft:crafting_shaped")) {
            JsonArray pattern = o.getAsJsonArray("pattern");
            JsonObject key = o.getAsJsonObject("key");
            int width = 0;
            for (JsonElement row : pattern) width = Math.max(width, row.getAsString().length());
            for (JsonElement row : pattern) {
                String s = row.getAsString();
                for (int x = 0; x < width; x++) {
                    String c = x < s.length() ? s.substring(x, x + 1) : " ";
                    if (c.equals(" ")) ingredients.add(Ingredient.EMPTY);
                    else if (key.has(c)) ingredients.add(ingredient(key.get(c)));
                    else throw new IllegalArgumentException("Pattern references symbol '" + c + "' but it's not defined in the key");
                }
            }
            return new ShapedRecipe(width, pattern.size(), ingredients, result);
        }
        if (type.equals("minecraft:crafting_shapeless")) {
            for (JsonElement e : o.getAsJsonArray("ingredients")) ingredients.add(ingredient(e));
            return new ShapelessRecipe(result, ingredients);
        }
        LOGGER.info("Recipe type {} is not read", type);
        return null;
    }

    private static Ingredient ingredient(JsonElement e) {
        List<ItemStack> items = new ArrayList<>();
        for (JsonElement i : e.isJsonArray() ? e.getAsJsonArray() : List.of(e)) {
            items.add(new ItemStack(item(i.getAsJsonObject().get("item").getAsString())));
        }
        return Ingredient.of(items.toArray(new ItemStack[0]));
    }

    private static ItemStack stack(JsonObject o) {
        return new ItemStack(item(o.get("id").getAsString()), o.has("count") ? o.get("count").getAsInt() : 1);
    }

    private static Item item(String id) {
        Item i = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        if (i == null) throw new IllegalArgumentException("Unknown item '" + id + "'");
        return i;
    }
}
