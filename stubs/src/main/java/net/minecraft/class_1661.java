// Stand-in of Minecraft's PlayerInventory: not the real game.
package net.minecraft;

public class class_1661 {
    /**
     * Only the hotbar exists here; the game's inventory holds more.
     */
    private final class_1799[] hotbar = new class_1799[9];
    private int selectedSlot;

    public class_1661() {
        java.util.Arrays.fill(hotbar, class_1799.field_8037);
    }

    public int method_67532() {
        return selectedSlot;
    }

    public void setSelectedSlot(int slot) {
        selectedSlot = slot;
    }

    public class_1799 method_5438(int slot) {
        return hotbar[slot];
    }

    public void setStack(int slot, class_1799 stack) {
        hotbar[slot] = stack;
    }
}
