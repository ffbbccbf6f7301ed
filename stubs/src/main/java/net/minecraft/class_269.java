// Stand-in of Minecraft's Scoreboard: not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_269 {
    private final Map<class_8646, class_266> slots = new EnumMap<>(class_8646.class);
    private final Map<class_266, Map<String, Integer>> scores = new LinkedHashMap<>();

    public class_266 method_1189(class_8646 slot) {
        return slots.get(slot);
    }

    public void setObjectiveSlot(class_8646 slot, class_266 objective) {
        if (objective == null) slots.remove(slot);
        else slots.put(slot, objective);
    }

    public void setScore(class_266 objective, String owner, int value) {
        scores.computeIfAbsent(objective, key -> new LinkedHashMap<>()).put(owner, value);
    }

    /** The objective's entries, lowest score first. */
    public Collection<class_9011> method_1184(class_266 objective) {
        List<class_9011> entries = new ArrayList<>();
        scores.getOrDefault(objective, Map.of()).forEach((owner, value) -> entries.add(new class_9011(owner, value)));
        entries.sort(Comparator.comparingInt(class_9011::comp_2128));
        return entries;
    }
}
