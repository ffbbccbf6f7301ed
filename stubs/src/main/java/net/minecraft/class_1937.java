// Stand-in of Minecraft's World: not the real game.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1937 {
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final class_269 scoreboard = new class_269();
    private final class_5321<class_1937> registryKey;
    private final class_6880<class_1959> biome;
    public final class_2874 dimensionType;
    private long timeOfDay;

    protected class_1937(String dimension, String biome) {
        this.registryKey = new class_5321<>(class_2960.ofVanilla(dimension));
        this.biome = new class_6880<>(new class_1959(), class_2960.ofVanilla(biome));
        this.dimensionType = new class_2874(dimension.equals("the_nether") ? 0.1f : 0.0f);
    }

    public abstract boolean method_8608();

    public class_1297 method_8469(int id) { return entities.get(id); }
    public void addEntity(class_1297 entity) { entities.put(entity.method_5628(), entity); }
    public Iterable<class_1297> getEntities() { return entities.values(); }
    public class_269 method_8428() { return scoreboard; }
    public long method_8532() { return timeOfDay; }
    public void setTimeOfDay(long timeOfDay) { this.timeOfDay = timeOfDay; }
    public class_5321<class_1937> method_27983() { return registryKey; }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        // The position is ignored: the whole world has one biome, unlike the game.
        return biome;
    }
}
