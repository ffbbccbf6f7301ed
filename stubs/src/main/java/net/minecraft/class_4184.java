// Stand-in of Minecraft's Camera: not the real game.
package net.minecraft;

public class class_4184 {
    private float yaw;
    private float pitch;

    /**
     * Position, third-person distance and tickDelta are ignored; only yaw and pitch are set.
     */
    public void method_19321(class_1937 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        float entityYaw = focusedEntity.method_36454();
        float entityPitch = focusedEntity.method_36455();
        method_19325(inverseView ? entityYaw + 180.0f : entityYaw, inverseView ? -entityPitch : entityPitch);
    }

    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }
}
