// Stand-in for Forge's FMLLoader: the game folder and the list of mods being loaded.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.util.List;

public class FMLLoader {
    static Path gamePath = Path.of(".");
    static LoadingModList loadingModList = new LoadingModList(List.of());

    public static Path getGamePath() {
        return gamePath;
    }

    public static LoadingModList getLoadingModList() {
        return loadingModList;
    }
}
