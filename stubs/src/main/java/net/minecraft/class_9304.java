// Stand-in of Minecraft's ItemEnchantmentsComponent: not the real game.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Collections.emptyMap());
    private final Map<class_6880<class_1887>, Integer> levels;

    public class_9304(Map<class_6880<class_1887>, Integer> levels) {
        this.levels = new LinkedHashMap<>(levels);
    }

    public int method_57541() {
        return levels.size();
    }

    /**
     * Boxed map entries here; the game returns fastutil int entries.
     */
    public Set<Map.Entry<class_6880<class_1887>, Integer>> method_57539() {
        return Collections.unmodifiableMap(levels).entrySet();
    }
}
