/*
 * Tracks the current run of hits on one target, the best run so far and a kill count, and draws a
 * bar for what remains of the 3-second window. registerHit is called from outside, and all
 * counters except lmbLast are static, so every instance shares them. draw also updates them: it
 * expires the run, resets it on a fresh left-button press that the hit-result check rejects, and
 * counts a kill once per target when that target is dead or at zero health.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_239;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class ComboHudElement extends HudElement {
    private static int combo = 0;
    private static int maxCombo = 0;
    private static int kills = 0;
    private static long lastHitTime = 0;
    /**
     * -1 means there is no current target; resetCombo sets this, which also disables the kill
     * check in draw.
     */
    private static int lastTargetId = -1;
    /**
     * Cleared only when registerHit sees a new target id, so a target seen dead over many frames
     * adds just one kill.
     */
    private static boolean hasCountedKillForTarget = false;
    private boolean lmbLast = false;

    public ComboHudElement() {
        super("combo", 120, 114, 85, 38);
    }

    /**
     * A hit on the same id within 3000 ms of the last one extends the run; anything else starts
     * again at 1. Hits on one id at 0, 2500 and 5600 ms give 1, 2, then 1, because the last gap is
     * 3100 ms.
     */
    public static void registerHit(int entityId) {
        long now = System.currentTimeMillis();
        if (entityId != lastTargetId) {
            hasCountedKillForTarget = false;
        }
        if (now - lastHitTime <= 3000 && entityId == lastTargetId) {
            combo++;
        } else {
            combo = 1;
        }
        lastTargetId = entityId;
        lastHitTime = now;
        if (combo > maxCombo) {
            maxCombo = combo;
        }
    }

    /**
     * maxCombo and kills are kept; only the current run and target are cleared.
     */
    public static void resetCombo() {
        combo = 0;
        lastTargetId = -1;
    }

    @Override
    public void draw(class_332 graphics) {
        long now = System.currentTimeMillis();

        // Nothing else times the run out, so it expires here while drawing; registerHit separately
        // restarts at 1 after a gap of more than 3000 ms.
        if (combo > 0 && (now - lastHitTime) > 3000) {
            resetCombo();
        }

        // A fresh click that isn't aimed at an entity breaks the combo
        boolean lmb = mc.field_1690.field_1886.method_1434();
        // Only the press edge is checked, so holding the button over many frames triggers one
        // check.
        if (lmb && !lmbLast) {
            if (mc.field_1765 == null || mc.field_1765.method_17783() != class_239.class_240.field_1331) {
                resetCombo();
            }
        }
        lmbLast = lmb;

        // Looks up the entity from the last hit by its id; a living one that is dead or at zero
        // health adds one kill.
        if (lastTargetId != -1 && mc.field_1687 != null && !hasCountedKillForTarget) {
            class_1297 target = mc.field_1687.method_8469(lastTargetId);
            if (target instanceof class_1309 livingTarget) {
                if (livingTarget.method_29504() || livingTarget.method_6032() <= 0) {
                    kills++;
                    hasCountedKillForTarget = true;
                }
            }
        }

        drawBackground(graphics, this.width, this.height);

        int textCol = 0xFFFFFFFF;
        int themeCol = getThemeColor();

        drawTitle(graphics, "PVP STATS", this.y + 3);

        String comboStr = combo > 0 ? combo + " Hits" : "0 Hits";
        String killsStr = kills + " Kills";
        String maxStr = "Max: " + maxCombo;

        graphics.method_51433(mc.field_1772, comboStr, this.x + 4, this.y + 13, combo > 0 ? 0xFF55FF55 : 0xFFAAAAAA, false);
        graphics.method_51433(mc.field_1772, killsStr, this.x + 4, this.y + 22, 0xFFFFCC00, false);
        
        // Positioning uses the unscaled width, so at 0.8 scale the label's right edge ends 4 + 0.2
        // × mw pixels inside the box's right edge.
        int mw = mc.field_1772.method_1727(maxStr);
        graphics.method_51448().pushMatrix();
        graphics.method_51448().translate(this.x + this.width - mw - 4, this.y + 3);
        graphics.method_51448().scale(0.8f, 0.8f);
        graphics.method_51433(mc.field_1772, maxStr, 0, 0, 0xFFAAAAAA, false);
        graphics.method_51448().popMatrix();

        if (combo > 0) {
            // Bar showing time left before the combo expires
            float elapsed = (now - lastHitTime) / 3000f;
            float remaining = Math.max(0, 1.0f - elapsed);
            int barW = this.width - 8;
            int bx = this.x + 4;
            int by = this.y + 32;
            graphics.method_25294(bx, by, bx + barW, by + 2, 0xFF333333);
            graphics.method_25294(bx, by, bx + (int)(remaining * barW), by + 2, themeCol);
        }
    }
}
