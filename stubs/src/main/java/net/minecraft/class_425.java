// Stand-in of Minecraft's SplashOverlay (the loading overlay): not the real game.
package net.minecraft;

public class class_425 {
    private static final class_2960 LOGO = class_2960.ofVanilla("textures/gui/title/mojangstudios.png");

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int width = context.method_51421();
        int height = context.method_51443();
        context.method_25294(0, 0, width, height, 0xFFEF323D);
        int halfWidth = width / 4;
        int logoHeight = halfWidth / 2;
        int top = height / 2 - logoHeight;
        context.method_25293(class_10799.field_56883, LOGO, width / 2 - halfWidth, top, -0.0625f, 0.0f, halfWidth, logoHeight * 2, 120, 60, 120, 120, 0xFFFFFFFF);
        context.method_25293(class_10799.field_56883, LOGO, width / 2, top, 0.0625f, 60.0f, halfWidth, logoHeight * 2, 120, 60, 120, 120, 0xFFFFFFFF);
        // A solid bar; the real overlay outlines it, fills it by load progress and fades in and
        // out.
        context.method_25294(width / 2 - 150, height - 40, width / 2 + 150, height - 30, 0xFFFFFFFF);
    }
}
