// Stand-in of Minecraft's StatusEffects: not the real game.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1294 {
    /**
     * Unlisted ids, even neutral ones like glowing, count as beneficial, unlike the game.
     */
    private static final List<String> HARMFUL = List.of("slowness", "mining_fatigue", "instant_damage", "nausea",
            "blindness", "hunger", "weakness", "poison", "wither", "levitation", "unluck", "darkness");
    private static final Map<String, class_6880<class_1291>> BY_ID = new HashMap<>();
    public static final class_6880<class_1291> field_5925 = byId("night_vision");

    /** The effect registered under minecraft:<id>. */
    public static synchronized class_6880<class_1291> byId(String id) {
        return BY_ID.computeIfAbsent(id, key -> new class_6880<>(
                new class_1291("effect.minecraft." + key, !HARMFUL.contains(key)), class_2960.ofVanilla(key)));
    }
}
