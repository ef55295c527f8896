// Stand-in for Minecraft's Language: en_us.json of each loaded namespace; notes keys no file holds.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_2477 {
    private static final class_2477 INSTANCE = new class_2477();
    private final Map<String, String> translations = new HashMap<>();
    /** Keys looked up that no language file holds, in first-seen order. */
    public final Set<String> missing = new LinkedHashSet<>();

    public static class_2477 method_10517() { return INSTANCE; }

    public void load(Iterable<String> namespaces) throws Exception {
        for (String ns : namespaces) {
            InputStream in = class_2477.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.json");
            if (in == null) continue;
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
                o.entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
            }
        }
    }

    /** The translation, or the key itself when none is loaded. */
    public String method_4679(String key) {
        String v = translations.get(key);
        if (v == null) missing.add(key);
        return v == null ? key : v;
    }
}
