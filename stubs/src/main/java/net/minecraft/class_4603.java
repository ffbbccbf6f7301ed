// Stand-in of Minecraft's InGameOverlayRenderer: the fire overlay prints its vertical offset: not the real game.
package net.minecraft;

public class class_4603 {
    private static final class_1058 FIRE = new class_1058(class_2960.ofVanilla("block/fire_1"));

    public static void renderOverlays(class_310 client, class_4587 matrices) {
        // Fire only; the real method also draws the in-wall and underwater overlays.
        if (client.field_1724 != null && client.field_1724.isOnFire()) method_23070(matrices, new class_4597() { }, FIRE);
    }

    public static void method_23070(class_4587 matrices, class_4597 vertexConsumers, class_1058 sprite) {
        matrices.method_22903();
        matrices.method_46416(0.0f, -0.3f, 0.0f);
        System.out.println("fire overlay " + sprite.id() + " offset " + class_332.number(matrices.getTranslation().y));
        matrices.method_22909();
    }
}
