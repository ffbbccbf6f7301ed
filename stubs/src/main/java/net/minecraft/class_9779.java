// Stand-in of Minecraft's RenderTickCounter: not the real game.
package net.minecraft;

public class class_9779 {
    public float getTickProgress() {
        // Always 1 here; the game's value changes from frame to frame.
        return 1.0f;
    }
}
