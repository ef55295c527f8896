// Stand-in for Minecraft's Language: en_us.json of each loaded namespace; notes keys no file holds.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class class_2477 {
    private static final class_2477 INSTANCE = new class_2477();
    private final Map<String, String> translations = new HashMap<>();
    public final Set<String> missing = new LinkedHashSet<>();

    public static class_2477 method_10517() { return INSTANCE; }

    public void load(Iterable<String> namespaces) {
        for (String ns : namespaces) {
            InputStream in = getClass().getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
            if (in != null) {
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        .forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
            }
        }
    }

    public String method_4679(String key) {
        // Unlike Minecraft's Language, which just returns the key, this stub also records every
        // untranslated key in missing.
        if (!translations.containsKey(key)) missing.add(key);
        return translations.getOrDefault(key, key);
    }
}
