// Stand-in of Minecraft's LogoDrawer: not the real game.
package net.minecraft;

public class class_8020 {
    private static final class_2960 LOGO = class_2960.ofVanilla("textures/gui/title/minecraft.png");
    private static final class_2960 EDITION = class_2960.ofVanilla("textures/gui/title/edition.png");

    public void method_48210(class_332 context, int screenWidth, float alpha, int y) {
        int x = screenWidth / 2 - 128;
        // alpha is ignored here; the game fades both textures by it.
        context.method_25290(class_10799.field_56883, LOGO, x, y, 0.0f, 0.0f, 256, 44, 256, 64);
        context.method_25290(class_10799.field_56883, EDITION, x + 88, y + 37, 0.0f, 0.0f, 98, 14, 128, 16);
    }
}
