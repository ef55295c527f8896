// Stand-in for Minecraft 1.12: looks keys up in each active mod's en_us.lang.
package net.minecraft.util.text.translation;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraftforge.fml.common.*;

public class I18n {
    private static final Map<String, String> LANG = new HashMap<>();
    private static final Set<String> done = new HashSet<>();

    public static String func_74838_a(String key) {
        for (ModContainer mod : Loader.instance().getActiveModList()) {
            String path = "assets/" + mod.getModId() + "/lang/en_us.lang";
            File f = new File(Loader.instance().resourceDir, path);
            if (done.add(path)) try (InputStream in = f.isFile() ? new FileInputStream(f) : I18n.class.getClassLoader().getResourceAsStream(path)) {
                if (in != null) for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n"))
                    if (line.contains("=") && !line.startsWith("#")) LANG.put(line.split("=", 2)[0], line.split("=", 2)[1]);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Minecraft also falls back to the key itself, but it prints nothing when a key is
        // missing.
        if (!LANG.containsKey(key) && done.add(key)) System.out.println("[stand-in] missing language key: " + key);
        return LANG.getOrDefault(key, key);
    }
}
