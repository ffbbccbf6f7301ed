// Stand-in of Minecraft's AbstractClientPlayerEntity: not the real game.
package net.minecraft;

public abstract class class_742 extends class_1657 {
    protected class_742(class_1937 world, int id, class_2561 name) {
        super(world, id, name);
    }
}
