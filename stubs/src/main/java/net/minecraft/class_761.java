// Stand-in of Minecraft's WorldRenderer: not the real game.
package net.minecraft;

public class class_761 {
    public void method_3279() {
        // Only prints; the game rebuilds its chunk renderers.
        System.out.println("world renderer reloaded");
    }
}
