/*
 * Lists the local player's active status effects, one 12 px row each: name, Roman-numeral level
 * and remaining time. Rows are aqua for beneficial effects and red otherwise. Height is recomputed
 * every frame from the effect count, so the panel grows and shrinks with it. With no effects it
 * draws nothing, unless HudManager reports edit mode, in which case it draws a single fixed sample
 * row.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;
import fun.vampire.client.client.hud.HudManager;

import java.util.Collection;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class PotionHudElement extends HudElement {

    public PotionHudElement() {
        super("potion", 350, 10, 100, 56);
    }

    @Override
    public void draw(class_332 graphics) {
        if (mc.field_1724 == null) return;

        Collection<class_1293> effects = mc.field_1724.method_6026(); // getActiveEffects()
        if (effects.isEmpty() && !HudManager.isInEditMode()) return;

        // The count is at least 1 so the edit-mode sample row gets space: height = 14 + 12 ×
        // count, e.g. 3 effects give 50.
        int count = Math.max(1, effects.size());
        this.height = 14 + count * 12;

        drawBackground(graphics, width, height);
        int themeCol = getThemeColor();
        graphics.method_51433(mc.field_1772, "POTIONS", x + 4, y + 3, themeCol, false);

        int dy = 14;
        if (effects.isEmpty() && HudManager.isInEditMode()) {
            graphics.method_51433(mc.field_1772, "Speed II", x + 4, y + dy + 1, 0xFF55FF55, false);
            graphics.method_51433(mc.field_1772, "5:12", x + 65, y + dy + 1, 0xFFCCCCCC, false);
            return;
        }

        for (class_1293 instance : effects) {
            // Turns the effect's translation key into translatable text and flattens it to a plain
            // string.
            String name = class_2561.method_43471(instance.method_5579().comp_349().method_5567()).getString();
            int amp = instance.method_5578(); // getAmplifier()
            // The amplifier is zero-based, so amplifier 1 becomes level 2, "II".
            String level = getRomanNumeral(amp + 1);
            String effectStr = name + " " + level;

            int durationTicks = instance.method_5584(); // getDuration()
            String durationStr = formatDuration(durationTicks);

            int effectCol;
            if (instance.method_5579().comp_349().method_5573()) { // isBeneficial()
                effectCol = 0xFF55FFFF; // aqua
            } else {
                effectCol = 0xFFFF5555; // red
            }

            graphics.method_51433(mc.field_1772, effectStr, x + 4, y + dy + 1, effectCol, false);
            graphics.method_51433(mc.field_1772, durationStr, x + 70, y + dy + 1, 0xFFCCCCCC, false);

            dy += 12;
        }
    }

    /**
     * Levels 1 to 5 map to numerals; any other value, including 0 or 6 and up, falls back to
     * decimal digits, e.g. 7 gives "7".
     */
    private String getRomanNumeral(int number) {
        switch (number) {
            case 1: return "I";
            case 2: return "II";
            case 3: return "III";
            case 4: return "IV";
            case 5: return "V";
            default: return String.valueOf(number);
        }
    }

    private String formatDuration(int ticks) {
        // -1 and values above 32767 show the "**:**" placeholder instead of a time.
        if (ticks == -1 || ticks > 32767) return "**:**";
        // 20 ticks make one second: 6250 ticks give 312 s, "5:12". Seconds are zero-padded, so
        // 1210 ticks give 60 s, "1:00".
        int totalSecs = ticks / 20;
        int mins = totalSecs / 60;
        int secs = totalSecs % 60;
        return String.format("%d:%02d", mins, secs);
    }
}
