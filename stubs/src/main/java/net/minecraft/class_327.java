// Stand-in of Minecraft's TextRenderer: every character is 6 px wide: not the real game.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        // Section-sign formatting codes add width here; the real font skips them.
        return text.codePointCount(0, text.length()) * 6;
    }
}
