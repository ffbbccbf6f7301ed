package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class WasdHudElement extends HudElement {
    public WasdHudElement() {
        super("wasd", 10, 10, 56, 36); // 18x18 keys
    }

    @Override
    public void draw(class_332 graphics) {
        boolean w = mc.field_1690.field_1894.method_1434();
        boolean a = mc.field_1690.field_1913.method_1434();
        boolean s = mc.field_1690.field_1881.method_1434();
        boolean d = mc.field_1690.field_1849.method_1434();

        int themeColor = getThemeColor();
        int activeColor = (themeColor & 0x00FFFFFF) | 0x80000000; // alpha 0.5
        int inactiveColor = 0x661A1A1A; // alpha 0.4 with dark color
        int textColor = 0xFFFFFFFF;
        int activeTextColor = themeColor;

        // W key (top row)
        drawKey(graphics, x + 19, y, 18, 18, "W", w, activeColor, inactiveColor, textColor, activeTextColor);
        // A key
        drawKey(graphics, x, y + 19, 18, 18, "A", a, activeColor, inactiveColor, textColor, activeTextColor);
        // S key
        drawKey(graphics, x + 19, y + 19, 18, 18, "S", s, activeColor, inactiveColor, textColor, activeTextColor);
        // D key
        drawKey(graphics, x + 38, y + 19, 18, 18, "D", d, activeColor, inactiveColor, textColor, activeTextColor);
    }

    private void drawKey(class_332 graphics, int kx, int ky, int kw, int kh, String key, boolean pressed, int activeColor, int inactiveColor, int textColor, int activeTextColor) {
        int bgColor = pressed ? activeColor : inactiveColor;
        graphics.method_25294(kx, ky, kx + kw, ky + kh, bgColor);
        int border = 0xFFDC143C;
        graphics.method_25294(kx, ky, kx + kw, ky + 1, border); // top
        graphics.method_25294(kx, ky + kh - 1, kx + kw, ky + kh, border); // bottom
        graphics.method_25294(kx, ky, kx + 1, ky + kh, border); // left
        graphics.method_25294(kx + kw - 1, ky, kx + kw, ky + kh, border); // right
        // Corner accents
        int accent = 0xFFFF3333;
        graphics.method_25294(kx - 1, ky - 1, kx + 2, ky + 2, accent);
        graphics.method_25294(kx + kw - 2, ky - 1, kx + kw + 1, ky + 2, accent);
        graphics.method_25294(kx - 1, ky + kh - 2, kx + 2, ky + kh + 1, accent);
        graphics.method_25294(kx + kw - 2, ky + kh - 2, kx + kw + 1, ky + kh + 1, accent);
        // Centered text
        int textWidth = mc.field_1772.method_1727(key);
        graphics.method_51433(mc.field_1772, key, kx + (kw - textWidth) / 2 + 1, ky + (kh - 8) / 2, pressed ? activeTextColor : textColor, false);
    }
}
