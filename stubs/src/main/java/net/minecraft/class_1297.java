// Stand-in of Minecraft's Entity: not the real game.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final int id;
    private final UUID uuid = UUID.randomUUID();
    private final class_2561 name;
    protected final class_1937 world;
    private double x;
    private double y;
    private double z;
    public double field_6014;
    public double field_5969;
    private float yaw;
    private float pitch;
    private boolean sprinting;
    private boolean sneaking;
    private class_1297 vehicle;
    private boolean onFire;

    public class_1297(class_1937 world, int id, class_2561 name) {
        this.world = world;
        this.id = id;
        this.name = name;
    }

    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return name; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public boolean method_5715() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5765() { return vehicle != null; }
    public boolean isOnFire() { return onFire; }
    public void setOnFire(boolean onFire) { this.onFire = onFire; }

    public class_2350 method_5735() {
        return class_2350.fromYaw(yaw);
    }

    public class_243 method_5836(float tickDelta) {
        // tickDelta is ignored and the eye height is fixed at 1.62; the game interpolates from the
        // last position and uses the entity's own eye height.
        return new class_243(x, y + 1.62, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** Moves the entity; the last position stays where it was until the next tick. */
    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void tick() {
        field_6014 = x;
        field_5969 = z;
    }
}
