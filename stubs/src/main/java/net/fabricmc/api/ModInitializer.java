// Stand-in of Fabric Loader's main entrypoint type: not the real Fabric Loader.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
