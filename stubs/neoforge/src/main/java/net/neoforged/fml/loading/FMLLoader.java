// Stand-in for FML's FMLLoader: the mod list and game folder the launcher set.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import java.util.List;

public class FMLLoader {
    static LoadingModList loadingModList = new LoadingModList(List.of());
    static Path gamePath = Path.of(".");

    public static LoadingModList getLoadingModList() {
        return loadingModList;
    }

    public static Path getGamePath() {
        return gamePath;
    }
}
