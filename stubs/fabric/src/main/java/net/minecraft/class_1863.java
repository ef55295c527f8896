// Stand-in for Minecraft's RecipeManager: crafting recipes read from data/<namespace>/recipe/*.json.
package net.minecraft;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class class_1863 {
    public final List<class_8786<?>> recipes = new ArrayList<>();

    public <T extends class_1860> List<class_8786<T>> method_30027(class_3956<T> type) {
        return recipes.stream().filter(e -> e.comp_1933().method_17716() == type).map(e -> (class_8786<T>) e).toList();
    }

    public void load(Path folder) throws IOException {
        for (Path file : recipeFiles(folder)) {
            class_2960 id = class_2960.method_60655(file.getParent().getParent().getFileName().toString(), file.getFileName().toString().replaceFirst("\\.json$", ""));
            try {
                class_1860 recipe = parse(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                if (recipe != null) recipes.add(new class_8786<>(id, recipe));
            } catch (RuntimeException e) {
                System.out.println("Couldn't parse recipe " + id + ": " + e);
            }
        }
    }

    public static List<Path> recipeFiles(Path folder) throws IOException {
        Path data = folder.resolve("data");
        try (Stream<Path> s = Files.walk(data, 3)) {
            // Only json files directly in each namespace's recipe folder are taken; the game also
            // reads subfolders, whose path becomes part of the id.
            return s.filter(p -> p.getNameCount() - data.getNameCount() == 3 && p.toString().endsWith(".json")
                    && p.getParent().getFileName().toString().equals("recipe")).sorted().toList();
        }
    }

    private static class_1860 parse(JsonObject json) {
        String type = class_2960.method_60654(json.get("type").getAsString()).toString();
        JsonObject res = json.getAsJsonObject("result");
        class_1799 result = new class_1799(item(res.get("id")), res.has("count") ? res.get("count").getAsInt() : 1);
        class_2371<class_1856> ingredients = class_2371.method_10211();
        if (type.equals("minecraft:crafting_shaped")) {
            JsonArray rows = json.getAsJsonArray("pattern");
            for (JsonElement row : rows) {
                for (char c : row.getAsString().toCharArray()) ingredients.add(c == ' ' ? class_1856.field_9017 : ingredient(json.getAsJsonObject("key").get(String.valueOf(c))));
            }
            return new class_1869(rows.get(0).getAsString().length(), ingredients, result);
        }
        if (type.equals("minecraft:crafting_shapeless")) {
            json.getAsJsonArray("ingredients").forEach(e -> ingredients.add(ingredient(e)));
            return new class_1867(ingredients, result);
        }
        // Other types, such as smelting, are skipped here, while the game loads every registered
        // recipe type.
        System.out.println("Recipe " + type + " is no crafting recipe; skipped");
        return null;
    }

    private static class_1856 ingredient(JsonElement json) {
        List<class_1799> stacks = new ArrayList<>();
        (json.isJsonArray() ? json.getAsJsonArray() : List.of(json)).forEach(e -> stacks.add(new class_1799(item(e.getAsJsonObject().get("item")))));
        return new class_1856(stacks.toArray(new class_1799[0]));
    }

    private static class_1792 item(JsonElement id) {
        return class_7923.field_41178.method_17966(class_2960.method_60654(id.getAsString()))
                .orElseThrow(() -> new IllegalArgumentException("Unknown item '" + id.getAsString() + "'"));
    }
}
