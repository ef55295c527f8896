// Stand-in for Minecraft's Language: the en_us.json files of the loaded namespaces, and the keys asked for that none holds.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Language {
    private static Language instance = new Language();
    private final Map<String, String> storage = new HashMap<>();
    private final Set<String> missing = new LinkedHashSet<>();

    public static Language getInstance() {
        return instance;
    }

    public static void inject(Language language) {
        instance = language;
    }

    public static Language loadFrom(Collection<String> namespaces) throws IOException {
        Language l = new Language();
        for (String ns : namespaces) {
            try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.json")) {
                if (in != null) JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> l.storage.put(e.getKey(), e.getValue().getAsString()));
            }
        }
        return l;
    }

    public String getOrDefault(String key) {
        // Records each absent key for takeMissing, which Minecraft's Language does not do; like
        // it, an absent key gives back the key itself.
        if (!storage.containsKey(key)) missing.add(key);
        return storage.getOrDefault(key, key);
    }

    public Set<String> takeMissing() {
        Set<String> s = new LinkedHashSet<>(missing);
        missing.clear();
        return s;
    }
}
