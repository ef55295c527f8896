// Stand-in for Minecraft's RecipeManager: crafting recipes read from data/<namespace>/recipe/*.json.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class class_1863 {
    private final List<class_8786<?>> recipes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends class_1860> List<class_8786<T>> method_30027(class_3956<T> type) {
        List<class_8786<T>> r = new ArrayList<>();
        for (class_8786<?> e : recipes) {
            if (e.comp_1933().method_17716() == type) r.add((class_8786<T>) e);
        }
        return r;
    }

    public List<class_8786<?>> all() { return recipes; }

    /** Loads every recipe file under folder/data/<namespace>/recipe; a file that does not parse is reported and skipped. */
    public void load(Path folder) throws IOException {
        recipes.clear();
        for (Path file : recipeFiles(folder)) {
            String ns = file.getParent().getParent().getFileName().toString();
            String name = file.getFileName().toString().replaceFirst("\\.json$", "");
            class_2960 id = class_2960.method_60655(ns, name);
            try (Reader r = Files.newBufferedReader(file)) {
                class_1860 recipe = parse(JsonParser.parseReader(r).getAsJsonObject());
                if (recipe != null) recipes.add(new class_8786<>(id, recipe));
            } catch (RuntimeException e) {
                System.out.println("Couldn't parse recipe " + id + ": " + e.getMessage());
            }
        }
    }

    public static List<Path> recipeFiles(Path folder) throws IOException {
        Path data = folder.resolve("data");
        if (!Files.isDirectory(data)) return List.of();
        try (Stream<Path> s = Files.walk(data)) {
            return s.filter(p -> p.toString().endsWith(".json") && p.getParent().getFileName().toString().equals("recipe")
                    && p.getParent().getParent().getParent().equals(data)).sorted().toList();
        }
    }

    private static class_1860 parse(JsonObject json) {
        String type = class_2960.method_60654(json.get("type").getAsString()).toString();
        JsonObject res = json.getAsJsonObject("result");
        class_1799 result = new class_1799(item(res.get("id").getAsString()), res.has("count") ? res.get("count").getAsInt() : 1);
        if (type.equals("minecraft:crafting_shaped")) {
            JsonArray rows = json.getAsJsonArray("pattern");
            JsonObject key = json.getAsJsonObject("key");
            int height = rows.size(), width = 0;
            for (JsonElement row : rows) width = Math.max(width, row.getAsString().length());
            class_2371<class_1856> ingredients = class_2371.method_10213(width * height, class_1856.field_9017);
            for (int y = 0; y < height; y++) {
                String row = rows.get(y).getAsString();
                for (int x = 0; x < row.length(); x++) {
                    String c = String.valueOf(row.charAt(x));
                    if (c.equals(" ")) continue;
                    if (!key.has(c)) throw new IllegalArgumentException("Pattern references symbol '" + c + "' but it's not defined in the key");
                    ingredients.set(x + y * width, ingredient(key.get(c)));
                }
            }
            return new class_1869(width, height, ingredients, result);
        }
        if (type.equals("minecraft:crafting_shapeless")) {
            class_2371<class_1856> ingredients = class_2371.method_10211();
            for (JsonElement e : json.getAsJsonArray("ingredients")) ingredients.add(ingredient(e));
            return new class_1867(ingredients, result);
        }
        System.out.println("Recipe type " + type + " is not a crafting recipe this stand-in reads; skipped");
        return null;
    }

    private static class_1856 ingredient(JsonElement json) {
        List<class_1799> stacks = new ArrayList<>();
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            stacks.add(new class_1799(item(e.getAsJsonObject().get("item").getAsString())));
        }
        return class_1856.method_8101(stacks.toArray(new class_1799[0]));
    }

    private static class_1792 item(String id) {
        return class_7923.field_41178.method_17966(class_2960.method_60654(id))
                .orElseThrow(() -> new IllegalArgumentException("Unknown item '" + id + "'"));
    }
}
