// Stand-in of Minecraft's StatusEffectInstance: not the real game.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    /**
     * The ambient, particle and icon flags are dropped; the game keeps them.
     */
    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5578() {
        return amplifier;
    }

    public int method_5584() {
        return duration;
    }

    /** One game tick; false once the effect has run out. A duration of -1 never runs out. */
    public boolean update() {
        return duration == -1 || --duration > 0;
    }
}
