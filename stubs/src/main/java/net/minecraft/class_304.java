// Stand-in of Minecraft's KeyBinding. Key events reach every registered binding with that code: not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> KEYS = new ArrayList<>();
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, class_11900 category) {
        // The translation key and category are dropped and nothing registers; the game keeps both
        // and registers the binding.
        this.code = code;
    }

    public static void register(class_304 key) {
        KEYS.add(key);
    }

    public static void onKey(int code, boolean down) {
        for (class_304 key : KEYS) {
            if (key.code != code) continue;
            if (down) key.timesPressed++;
            key.method_23481(down);
        }
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** KeyBinding.Category. */
    public enum class_11900 {
        field_62555,
        field_62556
    }
}
