// Stand-in of Minecraft's PlayerEntity: not the real game.
package net.minecraft;

public abstract class class_1657 extends class_11890 {
    /** Ticks the attack cooldown takes to fill, at the base attack speed of 4 per second. */
    private static final float COOLDOWN_TICKS = 20.0f / 4.0f;
    private final class_1661 inventory = new class_1661();
    public int field_7546 = 100;

    protected class_1657(class_1937 world, int id, class_2561 name) {
        super(world, id, name);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public float method_7261(float baseTime) {
        // Held items never change the cooldown here; in the game the attack speed attribute sets
        // it.
        return Math.max(0.0f, Math.min(1.0f, (field_7546 + baseTime) / COOLDOWN_TICKS));
    }

    public void resetLastAttackedTicks() {
        field_7546 = 0;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.method_5438(inventory.method_67532()) : super.method_6118(slot);
    }

    @Override
    public void tick() {
        super.tick();
        field_7546++;
    }
}
