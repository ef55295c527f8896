// Stand-in for Forge's FMLLoader: the game folder and the list of mods being loaded.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public class FMLLoader {
    private static Path gamePath = Path.of(".");
    private static LoadingModList loadingModList = new LoadingModList(java.util.List.of());

    public static Path getGamePath() {
        return gamePath;
    }

    public static LoadingModList getLoadingModList() {
        return loadingModList;
    }

    public static void setup(Path gameDir, LoadingModList mods) {
        gamePath = gameDir;
        loadingModList = mods;
    }
}
