// Stand-in of Minecraft's Element: not the real game.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(class_11909 click, boolean doubled) {
        return false;
    }

    default boolean method_25406(class_11909 click) {
        return false;
    }

    default boolean method_25403(class_11909 click, double deltaX, double deltaY) {
        return false;
    }

    default boolean method_25404(class_11908 input) {
        return false;
    }

    /**
     * Defaults to false here; the game leaves it abstract.
     */
    default boolean method_25370() {
        return false;
    }
}
