// Stand-in of Minecraft's DimensionType: not the real game.
package net.minecraft;

public class class_2874 {
    public final float ambientLight;

    public class_2874(float ambientLight) {
        this.ambientLight = ambientLight;
    }
}
