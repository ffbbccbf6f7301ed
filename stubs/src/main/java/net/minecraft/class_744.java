// Stand-in of Minecraft's Input: not the real game.
package net.minecraft;

public class class_744 {
    private boolean forward;

    public boolean method_20622() {
        return forward;
    }

    /** Reads the movement keys, as the keyboard input does each tick. */
    public void tick(class_315 options) {
        forward = options.field_1894.method_1434() && !options.field_1881.method_1434();
    }
}
