// Stand-in of Minecraft's PlayerLikeEntity: not the real game.
package net.minecraft;

public abstract class class_11890 extends class_1309 {
    protected class_11890(class_1937 world, int id, class_2561 name) {
        super(world, id, name);
    }
}
