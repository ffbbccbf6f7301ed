// Stand-in of Minecraft's InGameHud: the crosshair, then the HUD callback: not the real game.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private static final class_2960 CROSSHAIR = class_2960.ofVanilla("hud/crosshair");
    private final class_310 client;

    public class_329(class_310 client) {
        this.client = client;
    }

    public void render(class_332 context, class_9779 tickCounter) {
        method_1736(context, tickCounter);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }

    public void method_1736(class_332 context, class_9779 tickCounter) {
        // Only the perspective is checked; the real crosshair also depends on spectator mode, the
        // debug screen and the attack indicator.
        if (client.field_1690.method_31044() != class_5498.field_26664) return;
        context.drawGuiTexture(CROSSHAIR, (context.method_51421() - 15) / 2, (context.method_51443() - 15) / 2, 15, 15);
    }
}
