/*
 * Draws a 75x20 panel with the local player's attack cooldown as a percentage label and a fill
 * bar, or nothing when there is no player.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class HitDelayHudElement extends HudElement {

    public HitDelayHudElement() {
        super("hitDelay", 120, 92, 75, 20);
    }

    @Override
    public void draw(class_332 graphics) {
        if (mc.field_1724 == null) return;

        float progress = mc.field_1724.method_7261(0.0f); // getAttackCooldown
        int pct = Math.round(progress * 100);

        drawBackground(graphics, width, height);
        int themeCol = getThemeColor();
        // The same 0.99 threshold drives both the color and the label, e.g. 0.995 shows a green
        // READY, while 0.98 shows "98%" in the theme color.
        int activeCol = progress >= 0.99f ? 0xFF55FF55 : themeCol; // Green when READY

        String status = progress >= 0.99f ? "READY" : pct + "%";
        drawTitle(graphics, "WEAPON", y + 2);
        graphics.method_51433(mc.field_1772, status, x + 45, y + 2, activeCol, false);

        // Cooldown Progress bar
        int barW = width - 8;
        int barH = 3;
        int bx = x + 4;
        int by = y + 13;
        graphics.method_25294(bx, by, bx + barW, by + barH, 0xFF333333);
        // Fill width truncates toward zero. With width 75 the bar is 67 px, so progress 0.5 fills
        // 33 px over the grey track drawn just before.
        int fillW = (int) (progress * barW);
        graphics.method_25294(bx, by, bx + fillW, by + barH, activeCol);
    }
}
