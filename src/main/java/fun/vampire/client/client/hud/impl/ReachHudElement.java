/*
 * Shows the straight-line distance from the player's eye position to the point where the crosshair
 * hit an entity, to two decimals in metres. When not aiming at an entity, the last measured value
 * is shown in grey. While targeting, it is green for readings above 0 and up to 3.0, and red
 * beyond that.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_239;
import net.minecraft.class_332;
import net.minecraft.class_3966;

@Environment(EnvType.CLIENT)
public class ReachHudElement extends HudElement {

    /**
     * Persists between frames, so a reading stays on screen until the next entity hit; it starts
     * at 0.0, shown as "0.00 m".
     */
    private double lastReach = 0.0;

    public ReachHudElement() {
        super("reach", 120, 76, 75, 24);
    }

    @Override
    public void draw(class_332 graphics) {
        double reach = 0.0;
        boolean targetingEntity = false;

        // Use the current crosshair target
        if (mc.field_1765 != null && mc.field_1765.method_17783() == class_239.class_240.field_1331) { // getType() == EntityHit
            class_3966 entityHit = (class_3966) mc.field_1765;
            if (mc.field_1724 != null) {
                // Measures to the hit location on the entity, not to its center.
                reach = mc.field_1724.method_5836(1.0f).method_1022(entityHit.method_17784()); // getEyePosition() distanceTo(getLocation())
                lastReach = reach;
                targetingEntity = true;
            }
        } else {
            // Keep last reach value shown but in dimmed color
            reach = lastReach;
        }

        // E.g. 2.85 is green and 3.01 is red. This color is used only while an entity is targeted.
        int reachCol = (reach > 0 && reach <= 3.0) ? 0xFF55FF55 : 0xFFFF5555; // Green if reach <= 3.0, Red otherwise

        drawBackground(graphics, width, height);
        String reachStr = reach > 0 ? String.format("%.2f m", reach) : "0.00 m";
        drawTitle(graphics, "REACH", y + 3);
        graphics.method_51433(mc.field_1772, reachStr, x + 16, y + 13, targetingEntity ? reachCol : 0xFFAAAAAA, false);
    }
}
