// Stand-in for Forge 1.12.
package net.minecraftforge.fml.common;

import java.io.File;
import java.util.*;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final List<ModContainer> mods = new ArrayList<>();
    private ModContainer active;
    public File resourceDir = new File(".");

    public static Loader instance() { return INSTANCE; }

    public List<ModContainer> getActiveModList() { return mods; }

    public ModContainer activeModContainer() { return active; }

    public void setActiveModContainer(ModContainer container) { active = container; }

    /**
     * This is a fixed relative path; Forge gives the config folder of the game directory.
     */
    public File getConfigDir() { return new File("run", "config"); }

    public ModContainer addMod(String modid, Object mod) {
        ModContainer c = new ModContainer() {
            public String getModId() { return modid; }
            public Object getMod() { return mod; }
        };
        mods.add(c);
        return c;
    }
}
