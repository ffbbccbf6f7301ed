// Stand-in of Minecraft's LivingEntity (concrete here, so the stand-in can spawn targets): not the real game.
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health = 20.0f;
    private boolean dead;
    public int field_6235;
    public int field_6254 = 10;

    public class_1309(class_1937 world, int id, class_2561 name) {
        super(world, id, name);
    }

    public float method_6032() { return health; }
    public void setHealth(float health) { this.health = health; }
    public boolean method_29504() { return dead || health <= 0.0f; }
    public void setDead() { dead = true; health = 0.0f; }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public boolean method_6092(class_1293 effect) {
        // Replaces any effect of the same type and always reports true; the game merges with the
        // existing one and can refuse the effect.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6016(class_6880<class_1291> effect) {
        return effects.remove(effect) != null;
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    /** Shakes the camera as a hit does: hurtTime counts down from maxHurtTime over the next ticks. */
    public void hurt() {
        field_6235 = field_6254;
    }

    @Override
    public void tick() {
        super.tick();
        if (field_6235 > 0) field_6235--;
        effects.values().removeIf(effect -> !effect.update());
    }
}
