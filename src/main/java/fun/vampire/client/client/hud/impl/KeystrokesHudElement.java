/*
 * Draws a 56 px wide keystroke display: W on top, A/S/D beneath it, LMB/RMB, then full-width SPACE
 * and SHIFT bars. Each frame it polls the pressed state of eight key bindings from the game
 * options. It passes each state to drawKey, which paints a fill and label color chosen by that
 * state, a fixed red border, corner accents and a centered label. Only the pressed-state fill and
 * label color depend on the theme.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class KeystrokesHudElement extends HudElement {

    public KeystrokesHudElement() {
        super("keystrokes", 10, 80, 56, 90);
    }

    @Override
    public void draw(class_332 graphics) {
        // Fetch key bind states
        boolean w = mc.field_1690.field_1894.method_1434(); // forwardKey isDown()
        boolean a = mc.field_1690.field_1913.method_1434(); // leftKey isDown()
        boolean s = mc.field_1690.field_1881.method_1434(); // backKey isDown()
        boolean d = mc.field_1690.field_1849.method_1434(); // rightKey isDown()
        boolean lmb = mc.field_1690.field_1886.method_1434(); // attackKey isDown()
        boolean rmb = mc.field_1690.field_1904.method_1434(); // useKey isDown()
        boolean space = mc.field_1690.field_1903.method_1434(); // jumpKey isDown()
        boolean shift = mc.field_1690.field_1832.method_1434(); // shiftKey isDown()

        int themeColor = getThemeColor();
        // Theme RGB with alpha forced to 0x80, e.g. theme 0xFF3366FF gives 0x803366FF.
        int pressedBg = (themeColor & 0x00FFFFFF) | 0x80000000;
        int notPressedBg = 0x661A1A1A;
        int textCol = 0xFFFFFFFF;
        int pressedTextCol = themeColor;

        // 1. Row W
        drawKey(graphics, x + 19, y, 18, 18, "W", w, pressedBg, notPressedBg, textCol, pressedTextCol);
        // 2. Row ASD
        drawKey(graphics, x, y + 19, 18, 18, "A", a, pressedBg, notPressedBg, textCol, pressedTextCol);
        drawKey(graphics, x + 19, y + 19, 18, 18, "S", s, pressedBg, notPressedBg, textCol, pressedTextCol);
        drawKey(graphics, x + 38, y + 19, 18, 18, "D", d, pressedBg, notPressedBg, textCol, pressedTextCol);

        // 3. Row Mouse clicks (LMB / RMB)
        drawKey(graphics, x, y + 38, 27, 18, "LMB", lmb, pressedBg, notPressedBg, textCol, pressedTextCol);
        drawKey(graphics, x + 29, y + 38, 27, 18, "RMB", rmb, pressedBg, notPressedBg, textCol, pressedTextCol);

        // 4. Row Space (Spacebar)
        drawKey(graphics, x, y + 57, 56, 15, "SPACE", space, pressedBg, notPressedBg, textCol, pressedTextCol);

        // 5. Row Shift
        drawKey(graphics, x, y + 73, 56, 15, "SHIFT", shift, pressedBg, notPressedBg, textCol, pressedTextCol);
    }

    /**
     * kx/ky is the top-left corner and kw/kh the size. bgColor and activeTextCol are used when
     * pressed is true, and emptyBg and textCol otherwise.
     */
    private void drawKey(class_332 graphics, int kx, int ky, int kw, int kh, String key, boolean pressed, int bgColor, int emptyBg, int textCol, int activeTextCol) {
        // Pressed keys take the theme-derived fill, the others the dark one.
        int bg = pressed ? bgColor : emptyBg;
        graphics.method_25294(kx, ky, kx + kw, ky + kh, bg);

        // Draw thin border
        int border = 0xFFDC143C;
        // The border strips lie inside the key rectangle and overwrite the fill's outermost pixel
        // ring.
        graphics.method_25294(kx, ky, kx + kw, ky + 1, border); // top
        graphics.method_25294(kx, ky + kh - 1, kx + kw, ky + kh, border); // bottom
        graphics.method_25294(kx, ky, kx + 1, ky + kh, border); // left
        graphics.method_25294(kx + kw - 1, ky, kx + kw, ky + kh, border); // right

        // Draw accent corners
        int accent = 0xFFFF3333;
        // Each accent is a 3x3 square shifted one pixel outward, so it pokes 1 px past the key
        // edges; for a key at (10, 20), the top-left accent covers x 9 to 12 and y 19 to 22.
        graphics.method_25294(kx - 1, ky - 1, kx + 2, ky + 2, accent);
        graphics.method_25294(kx + kw - 2, ky - 1, kx + kw + 1, ky + 2, accent);
        graphics.method_25294(kx - 1, ky + kh - 2, kx + 2, ky + kh + 1, accent);
        graphics.method_25294(kx + kw - 2, ky + kh - 2, kx + kw + 1, ky + kh + 1, accent);

        // Draw text centered
        int textWidth = mc.field_1772.method_1727(key);
        // Horizontal centering halves the spare width and adds 1 px; vertical centering assumes 8
        // px glyphs. E.g. a 6 px label in an 18x18 key lands at kx + 7, ky + 5.
        graphics.method_51433(mc.field_1772, key, kx + (kw - textWidth) / 2 + 1, ky + (kh - 8) / 2, pressed ? activeTextCol : textCol, false);
    }
}
