// Stand-in of Fabric Loader's client entrypoint type: not the real Fabric Loader.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
