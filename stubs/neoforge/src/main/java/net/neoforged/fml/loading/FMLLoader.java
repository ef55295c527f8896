// Stand-in for FML's FMLLoader: the mod list, game folder and side the launcher set.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import java.util.List;

import net.neoforged.api.distmarker.Dist;

public class FMLLoader {
    static LoadingModList loadingModList = new LoadingModList(List.of());
    static Path gamePath = Path.of(".");
    static Dist dist = Dist.CLIENT;

    public static LoadingModList getLoadingModList() {
        return loadingModList;
    }

    public static Path getGamePath() {
        return gamePath;
    }

    public static Dist getDist() {
        return dist;
    }
}
