/*
 * Lists four equipment-slot stacks from top to bottom in the order they are queried, each with its
 * icon, a durability percentage and a smaller remaining/max figure. An empty slot shows a dash,
 * and an item without durability shows 100%. Unlike ActiveItemHudElement, it keeps its fixed 80 by
 * 75 size and draws its box even when every slot is empty.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class ArmorHudElement extends HudElement {

    public ArmorHudElement() {
        super("armor", 250, 10, 80, 75);
    }

    @Override
    public void draw(class_332 graphics) {
        if (mc.field_1724 == null) return;

        List<class_1799> armorList = new ArrayList<>();
        armorList.add(mc.field_1724.method_6118(class_1304.field_6169));
        armorList.add(mc.field_1724.method_6118(class_1304.field_6174));
        armorList.add(mc.field_1724.method_6118(class_1304.field_6172));
        armorList.add(mc.field_1724.method_6118(class_1304.field_6166));

        drawBackground(graphics, this.width, this.height);

        drawTitle(graphics, "ARMOR", this.y + 3);

        int dy = 14;
        for (int i = 0; i < armorList.size(); i++) {
            class_1799 stack = armorList.get(i);
            // Rows are 13 pixels apart starting 14 below the top, so the fourth row (i = 3) sits
            // at y + 53.
            int iy = this.y + dy + i * 13;

            if (stack.method_7960()) {
                graphics.method_51433(mc.field_1772, "-", this.x + 24, iy + 2, 0x66FFFFFF, false);
                continue;
            }

            // The icon sits 2 pixels above the row and 4 above the text drawn at iy + 2.
            graphics.method_51427(stack, this.x + 4, iy - 2);

            if (stack.method_7963()) {
                int maxDamage = stack.method_7936();
                int currentDamage = stack.method_7919();
                int remaining = maxDamage - currentDamage;
                // Uses the same thresholds as ActiveItemHudElement: below 20% is red, below 50% is
                // yellow, and anything else is green.
                float pct = (remaining / (float) maxDamage) * 100;

                // %.0f rounds the percentage, so 99.6 prints as "100%".
                String pctStr = String.format("%.0f%%", pct);
                String durStr = remaining + "/" + maxDamage;

                int durCol = 0xFF55FF55;
                if (pct < 20) {
                    // Blink when nearly broken
                    durCol = (System.currentTimeMillis() % 1000 < 500) ? 0xFFFF5555 : 0xFFDC143C;
                } else if (pct < 50) {
                    durCol = 0xFFFFFF55;
                }

                graphics.method_51433(mc.field_1772, pctStr, this.x + 24, iy + 2, durCol, false);
                
                // Remaining/max is drawn at 0.7 scale from x + 50 so it fits beside the
                // percentage.
                graphics.method_51448().pushMatrix();
                graphics.method_51448().translate(this.x + 50, iy + 3);
                graphics.method_51448().scale(0.7f, 0.7f);
                graphics.method_51433(mc.field_1772, durStr, 0, 0, 0xFFAAAAAA, false);
                graphics.method_51448().popMatrix();
            } else {
                graphics.method_51433(mc.field_1772, "100%", this.x + 24, iy + 2, 0xFFFFFFFF, false);
            }
        }
    }
}
