// Stand-in for Fabric Loader's FabricLoader: game folder and physical side.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.fabricmc.api.EnvType;

public interface FabricLoader {
    Holder INSTANCE = new Holder();

    static FabricLoader getInstance() { return INSTANCE; }

    Path getGameDir();

    EnvType getEnvironmentType();

    /**
     * Unlike Fabric Loader, the defaults are game folder ./run and side client.
     */
    final class Holder implements FabricLoader {
        public Path gameDir = Paths.get("run").toAbsolutePath();
        public EnvType envType = EnvType.CLIENT;

        public Path getGameDir() { return gameDir; }

        public EnvType getEnvironmentType() { return envType; }
    }
}
