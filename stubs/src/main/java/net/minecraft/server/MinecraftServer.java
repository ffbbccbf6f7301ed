// Stand-in of Minecraft's integrated MinecraftServer: not the real game. Loading the world only
// prints it.
package net.minecraft.server;

public class MinecraftServer {
    private final String dimension;

    public MinecraftServer(String dimension) {
        this.dimension = dimension;
    }

    public void start() {
        method_3735();
    }

    protected void method_3735() {
        System.out.println("server loaded world minecraft:" + dimension);
    }
}
