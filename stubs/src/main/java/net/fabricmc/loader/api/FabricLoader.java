// Stand-in of Fabric Loader's FabricLoader: not the real one. The config dir is <gameDir>/config, the game dir
// being the one the stand-in launcher was given (system property standin.gameDir, default run).
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Read again on each call, whereas Fabric Loader keeps its config dir fixed.
     */
    public Path getConfigDir() {
        return Paths.get(System.getProperty("standin.gameDir", "run"), "config");
    }
}
