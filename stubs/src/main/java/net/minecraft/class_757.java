// Stand-in of Minecraft's GameRenderer: the world part of a frame prints the camera, the FOV,
// the hurt tilt and the screen overlays: not the real game.
package net.minecraft;

import java.util.Locale;

public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();

    public class_757(class_310 client) {
        this.client = client;
    }

    public float method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        // Ignores all three arguments and returns the option as set; the game's field of view also
        // changes with effects and fluids.
        return client.field_1690.fov;
    }

    public void method_3198(class_4587 matrices, float tickDelta) {
        if (client.field_1724 == null || client.field_1724.field_6235 <= 0) return;
        float progress = (client.field_1724.field_6235 - tickDelta) / client.field_1724.field_6254;
        float tilt = (float) Math.sin(progress * progress * progress * progress * Math.PI) * 14.0f;
        // Prints the tilt and leaves the matrices untouched; the game rotates them by it.
        System.out.println(String.format(Locale.ROOT, "hurt tilt %.2f", tilt));
    }

    public void renderWorld(float tickDelta) {
        class_5498 perspective = client.field_1690.method_31044();
        camera.method_19321(client.field_1687, client.field_1724, perspective != class_5498.field_26664, perspective == class_5498.field_26666, tickDelta);
        System.out.println(String.format(Locale.ROOT, "camera %.1f %.1f %s", camera.getYaw(), camera.getPitch(), perspective));
        System.out.println(String.format(Locale.ROOT, "fov %.2f", method_3196(camera, tickDelta, true)));
        class_4587 matrices = new class_4587();
        method_3198(matrices, tickDelta);
        class_4603.renderOverlays(client, matrices);
    }
}
