// Stand-in of Fabric Loader's environment type: not the real Fabric Loader.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
