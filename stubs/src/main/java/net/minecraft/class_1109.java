// Stand-in of Minecraft's PositionedSoundInstance: not the real game.
package net.minecraft;

public class class_1109 implements class_1113 {
    private final class_2960 id;
    private class_1109(class_2960 id) {
        this.id = id;
    }

    /**
     * The pitch is dropped here, while the game's sound keeps it.
     */
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
        return new class_1109(sound.comp_349().id());
    }

    @Override
    public class_2960 method_4775() {
        return id;
    }
}
