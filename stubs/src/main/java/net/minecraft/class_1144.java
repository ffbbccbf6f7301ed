// Stand-in of Minecraft's SoundManager: a played sound is printed: not the real game.
package net.minecraft;

public class class_1144 {
    public void method_4873(class_1113 sound) {
        System.out.println("sound " + sound.method_4775());
    }
}
