// Stand-in of Minecraft's SoundInstance: not the real game.
package net.minecraft;

public interface class_1113 {
    class_2960 method_4775();
}
