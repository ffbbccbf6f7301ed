// Stand-in of Minecraft's Direction: not the real game.
package net.minecraft;

public enum class_2350 {
    field_11036("down"),
    field_11033("up"),
    field_11043("north"),
    field_11035("south"),
    field_11039("west"),
    field_11034("east");

    private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};
    private final String name;

    class_2350(String name) {
        this.name = name;
    }

    public String method_10151() {
        return name;
    }

    /** The horizontal direction a yaw faces: 0 south, 90 west, 180 north, 270 east. */
    public static class_2350 fromYaw(double yaw) {
        return HORIZONTAL[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }
}
