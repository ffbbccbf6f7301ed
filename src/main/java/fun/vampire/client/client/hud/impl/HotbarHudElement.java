/*
 * Draws a 182x22 hotbar: a translucent slab with 1 px top and bottom edge lines, then nine 20 px
 * cells laid out left to right, each with the matching inventory slot's item. The slot whose index
 * equals the player's selected slot gets a translucent theme fill and a 1 px theme border. The
 * other cells only get a faint divider on their right edge. Nothing is drawn when there is no
 * player.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class HotbarHudElement extends HudElement {

    public HotbarHudElement() {
        super("hotbar", 300, 400, 182, 22);
    }

    @Override
    public void draw(class_332 graphics) {
        if (mc.field_1724 == null) return;

        int themeCol = getThemeColor();
        int activeSlot = mc.field_1724.method_31548().method_67532(); // getSelectedSlot

        // Draw hotbar background slab
        graphics.method_25294(x, y, x + width, y + height, 0xAA1A1A1A);
        graphics.method_25294(x, y, x + width, y + 1, 0xFF333333);
        graphics.method_25294(x, y + height - 1, x + width, y + height, 0xFF333333);

        // Render 9 slots
        for (int i = 0; i < 9; i++) {
            // Slot i starts at x + 1 + 20i, so the nine cells span 180 px plus a 1 px margin on
            // each side: 1 + 180 + 1 = 182, the element width.
            int slotX = x + i * 20 + 1;
            int slotY = y + 1;

            boolean selected = (i == activeSlot);
            if (selected) {
                // Highlight selected slot box
                graphics.method_25294(slotX, slotY, slotX + 20, slotY + 20, (themeCol & 0x00FFFFFF) | 0x40000000);
                // The four 1 px theme strips (top, bottom, left, right) lie inside the 20x20 cell,
                // over the translucent fill.
                graphics.method_25294(slotX, slotY, slotX + 20, slotY + 1, themeCol);
                graphics.method_25294(slotX, slotY + 19, slotX + 20, slotY + 20, themeCol);
                graphics.method_25294(slotX, slotY, slotX + 1, slotY + 20, themeCol);
                graphics.method_25294(slotX + 19, slotY, slotX + 20, slotY + 20, themeCol);
            } else {
                // Draw divider lines between cells
                graphics.method_25294(slotX + 19, slotY, slotX + 20, slotY + 20, 0x33FFFFFF);
            }

            // Draw the item in the slot
            class_1799 stack = mc.field_1724.method_31548().method_5438(i); // getItem
            // Empty stacks draw nothing, leaving only the cell background.
            if (!stack.method_7960()) { // isEmpty
                graphics.method_51427(stack, slotX + 2, slotY + 2);
                // This second call also takes the font and draws over the icon at the same 2 px
                // inset, which centers a 16 px item in the 20 px cell.
                graphics.method_51431(mc.field_1772, stack, slotX + 2, slotY + 2);
            }
        }
    }
}
