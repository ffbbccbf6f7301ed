/*
 * Shows the stack read from the player as the held item: its icon enlarged, its name, its
 * remaining durability coloured by percentage, and up to three enchantments with their levels.
 * When that stack is empty, nothing is drawn outside edit mode; in edit mode a placeholder is
 * drawn so the box can be positioned. The height is recomputed on every draw from the enchantment
 * count, and that also changes the hit test and drag clamp in HudElement.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;
import fun.vampire.client.client.hud.HudManager;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_332;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

@Environment(EnvType.CLIENT)
public class ActiveItemHudElement extends HudElement {

    public ActiveItemHudElement() {
        super("activeItem", 10, 318, 110, 52);
    }

    @Override
    public void draw(class_332 graphics) {
        if (mc.field_1724 == null) return;

        class_1799 stack = mc.field_1724.method_6047();
        // An empty stack outside edit mode draws nothing, not even the background.
        if (stack.method_7960() && !HudManager.isInEditMode()) return;

        class_9304 enchants = stack.method_7960() ? class_9304.field_49385 : stack.method_58657();
        int enchantCount = enchants.method_57541();

        // Base height is 36 plus 9 per enchantment row, with at most three rows: 2 enchantments
        // give 54, and 5 give 63.
        this.height = 36 + Math.min(3, enchantCount) * 9;

        drawBackground(graphics, this.width, this.height);

        int textCol = 0xFFFFFFFF;
        int themeCol = getThemeColor();

        graphics.method_51433(mc.field_1772, "HELD ITEM", this.x + 4, this.y + 3, themeCol, false);

        // The edit-mode placeholder returns after the title, so the rest of the box stays empty.
        if (stack.method_7960() && HudManager.isInEditMode()) {
            graphics.method_51433(mc.field_1772, "Bare Hand", this.x + 24, this.y + 16, 0x88FFFFFF, false);
            return;
        }

        // Uses the same translate, scale and translate back pattern as drawAll, so the 16-pixel
        // item icon grows to 20 pixels anchored at its top-left corner.
        graphics.method_51448().pushMatrix();
        graphics.method_51448().translate(this.x + 4, this.y + 12);
        graphics.method_51448().scale(1.25f, 1.25f);
        graphics.method_51448().translate(-(this.x + 4), -(this.y + 12));
        graphics.method_51427(stack, this.x + 4, this.y + 12);
        graphics.method_51448().popMatrix();
        
        String displayName = stack.method_7964().getString();
        // Names longer than 14 characters are cut to 12 plus "..", so the result is never longer
        // than 14.
        if (displayName.length() > 14) displayName = displayName.substring(0, 12) + "..";
        graphics.method_51433(mc.field_1772, displayName, this.x + 28, this.y + 13, textCol, false);

        if (stack.method_7963()) {
            int maxDmg = stack.method_7936();
            int curDmg = stack.method_7919();
            int remaining = maxDmg - curDmg;
            // With a maximum of 250 and damage 200, pct is 50/250 = 20%, which draws yellow; below
            // 20 draws red, and 50 or more draws green.
            float pct = (remaining / (float)maxDmg) * 100;

            int durCol = 0xFF55FF55;
            if (pct < 20) {
                durCol = 0xFFFF5555;
            } else if (pct < 50) {
                durCol = 0xFFFFFF55;
            }
            graphics.method_51433(mc.field_1772, remaining + " Dur", this.x + 28, this.y + 22, durCol, false);
        } else {
            graphics.method_51433(mc.field_1772, "Infinite", this.x + 28, this.y + 22, 0xFFAAAAAA, false);
        }

        // Rows start below the durability line and step down 9 pixels, matching the 9 pixels per
        // row added to the height.
        int ey = this.y + 34;
        int listed = 0;

        for (Map.Entry<class_6880<class_1887>, Integer> entry : enchants.method_57539()) {
            // Stops after three rows so the list matches the height cap.
            if (listed >= 3) break;
            class_6880<class_1887> holder = entry.getKey();
            int level = entry.getValue();

            String name = holder.comp_349().comp_2686().getString();
            // Enchantment names longer than 12 characters are cut to 10 plus ".".
            if (name.length() > 12) name = name.substring(0, 10) + ".";

            String levelStr = getRomanNumeral(level);
            String label = name + " " + levelStr;

            // Translating to the row and drawing at 0,0 makes the 0.8 scale shrink text toward the
            // row start rather than toward the screen origin.
            graphics.method_51448().pushMatrix();
            graphics.method_51448().translate(this.x + 6, ey);
            graphics.method_51448().scale(0.8f, 0.8f);
            graphics.method_51433(mc.field_1772, label, 0, 0, 0xFFFFFF55, false);
            graphics.method_51448().popMatrix();

            ey += 9;
            listed++;
        }
    }
    
    /**
     * Levels 1 to 5 become numerals; any other value, including 0 or 6 and above, is shown as
     * plain digits.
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
}
