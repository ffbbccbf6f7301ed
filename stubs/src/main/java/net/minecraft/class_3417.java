// Stand-in of Minecraft's SoundEvents: not the real game.
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15015 = sound("ui.button.click");

    private static class_6880.class_6883<class_3414> sound(String id) {
        class_2960 identifier = class_2960.ofVanilla(id);
        // The sound is not put in the sound registry, as the real SoundEvents does.
        return new class_6880.class_6883<>(new class_3414(identifier), identifier);
    }
}
