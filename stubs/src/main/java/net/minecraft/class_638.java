// Stand-in of Minecraft's ClientWorld: not the real game.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(String dimension, String biome) {
        super(dimension, biome);
    }

    @Override
    public boolean method_8608() {
        return true;
    }

    /** The world's part of a client tick: every entity ticks. */
    public void tick() {
        for (class_1297 entity : getEntities()) entity.tick();
    }
}
