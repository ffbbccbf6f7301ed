/*
 * Shows horizontal speed in blocks per second, a SPRINT/WALK label from the player's sprint flag,
 * and the speed as a percentage of 4.317 b/s. Nothing is drawn without a player.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class SpeedHudElement extends HudElement {

    public SpeedHudElement() {
        super("speed", 120, 62, 85, 26);
    }

    @Override
    public void draw(class_332 graphics) {
        if (mc.field_1724 == null) return;

        // Calculate speed in blocks per second
        double dx = mc.field_1724.method_23317() - mc.field_1724.field_6014; // getX() - xo
        double dz = mc.field_1724.method_23321() - mc.field_1724.field_5969; // getZ() - zo
        // Uses the change in x and z since the previous tick, times 20 ticks per second; vertical
        // motion is ignored. E.g. dx 0.2 and dz 0.15 give 0.25 per tick, or 5.00 b/s.
        double speedBlocksPerSec = Math.sqrt(dx * dx + dz * dz) * 20.0;

        // Treat tiny movement as standing still
        if (speedBlocksPerSec < 0.05) speedBlocksPerSec = 0.0;

        // default Minecraft walk speed is 4.317 blocks/sec
        double normalWalkSpeed = 4.317;
        // E.g. 5.612 / 4.317 is about 1.30, shown as "130%", since %.0f rounds. Readings clamped
        // to 0 show "0%".
        double ratio = (speedBlocksPerSec / normalWalkSpeed) * 100.0;

        // Check sprint state
        boolean sprinting = mc.field_1724.method_5624(); // isSprinting()

        drawBackground(graphics, width, height);
        int textCol = 0xFFFFFFFF;
        int themeCol = getThemeColor();

        String speedStr = String.format("%.2f b/s", speedBlocksPerSec);
        String sprintStr = sprinting ? "SPRINT" : "WALK";
        int sprintCol = sprinting ? themeCol : 0xFFAAAAAA;

        graphics.method_51433(mc.field_1772, "Speed", x + 4, y + 3, themeCol, false);
        graphics.method_51433(mc.field_1772, speedStr, x + 38, y + 3, textCol, false);

        graphics.method_51433(mc.field_1772, "Status: " + sprintStr, x + 4, y + 14, sprintCol, false);
        
        String pctStr = String.format("%.0f%%", ratio);
        graphics.method_51433(mc.field_1772, pctStr, x + 62, y + 14, 0xFFFFFF55, false);
    }
}
