// Stand-in of Minecraft's MutableText: not the real game.
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(String string) {
        super(string);
    }
}
