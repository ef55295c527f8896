// Stand-in for Minecraft's RecipeManager: the crafting recipes read from datapack JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class RecipeManager {
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();

    public void apply(Map<ResourceLocation, JsonElement> jsons) {
        jsons.forEach((id, json) -> {
            try {
                Recipe<?> r = fromJson(json.getAsJsonObject());
                if (r != null) recipes.add(new RecipeHolder<>(id, r));
            } catch (RuntimeException e) {
                LogUtils.getLogger().error("Parsing error loading recipe {}: {}", id, e.getMessage());
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return recipes.stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h).toList();
    }

    private static Recipe<?> fromJson(JsonObject o) {
        String type = o.get("type").getAsString();
        JsonObject res = o.getAsJsonObject("result");
        ItemStack result = new ItemStack(item(res.get("id").getAsString()), res.has("count") ? res.get("count").getAsInt() : 1);
        NonNullList<Ingredient> ingredients = NonNullList.create();
        if (type.equals("minecraft:crafting_shaped")) {
            JsonArray pattern = o.getAsJsonArray("pattern");
            int width = 0;
            for (JsonElement row : pattern) width = Math.max(width, row.getAsString().length());
            for (JsonElement row : pattern) {
                for (int x = 0; x < width; x++) {
                    // Shorter rows are padded with blanks here; Minecraft rejects a pattern whose
                    // rows differ in width.
                    String c = (row.getAsString() + " ".repeat(width)).substring(x, x + 1);
                    ingredients.add(c.equals(" ") ? Ingredient.EMPTY : ingredient(o.getAsJsonObject("key").get(c)));
                }
            }
            return new ShapedRecipe(width, pattern.size(), ingredients, result);
        }
        if (type.equals("minecraft:crafting_shapeless")) {
            for (JsonElement e : o.getAsJsonArray("ingredients")) ingredients.add(ingredient(e));
            return new ShapelessRecipe(result, ingredients);
        }
        // Other recipe types are dropped silently, while Minecraft decodes every registered type.
        return null;
    }

    private static Ingredient ingredient(JsonElement e) {
        List<ItemStack> items = new ArrayList<>();
        for (JsonElement i : e.isJsonArray() ? e.getAsJsonArray() : List.of(e)) {
            // Only item entries are read, so a tag entry fails here, though Minecraft accepts
            // tags.
            items.add(new ItemStack(item(i.getAsJsonObject().get("item").getAsString())));
        }
        return Ingredient.of(items.toArray(new ItemStack[0]));
    }

    private static Item item(String id) {
        Item i = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        if (i == null) throw new IllegalArgumentException("Unknown item '" + id + "'");
        return i;
    }
}
