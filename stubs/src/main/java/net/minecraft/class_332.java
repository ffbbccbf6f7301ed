// Stand-in of Minecraft's DrawContext. Each draw call is printed on a line of its own, its
// coordinates after the pose matrix and its colours as #AARRGGBB: not the real game.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final class_310 client;
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public class_332(class_310 client) {
        this.client = client;
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public int method_51421() {
        return client.method_22683().method_4486();
    }

    public int method_51443() {
        return client.method_22683().method_4502();
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.println("fill " + point(x1, y1) + " " + point(x2, y2) + " " + color(color));
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        // The shadow flag is dropped; the real drawText draws a darker copy one pixel down and
        // right when it is true.
        System.out.println("text " + point(x, y) + " " + color(color) + " \"" + text + "\"");
    }

    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // The u and v offsets and the texture size are dropped, which the real call uses to choose
        // the part of the texture drawn.
        texture(texture, x, y, width, height);
    }

    public void method_25293(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight, int color) {
        // The region size and the colour are dropped too, so no tint shows as it would in the real
        // call.
        texture(texture, x, y, width, height);
    }

    /** A GUI sprite, as the vanilla widgets draw them. */
    public void drawGuiTexture(class_2960 sprite, int x, int y, int width, int height) {
        System.out.println("sprite " + sprite + " " + point(x, y) + " " + point(x + width, y + height));
    }

    public void method_51427(class_1799 stack, int x, int y) {
        System.out.println("item " + point(x, y) + " " + stack.getId());
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        // Only the count is printed; the real overlay also draws the durability bar and the
        // cooldown shading.
        if (stack.getCount() != 1) System.out.println("item count " + point(x, y) + " " + stack.getCount());
    }

    private void texture(class_2960 texture, int x, int y, int width, int height) {
        boolean present = class_332.class.getClassLoader().getResource("assets/" + texture.method_12836() + "/" + texture.method_12832()) != null;
        System.out.println("texture " + texture + " " + point(x, y) + " " + point(x + width, y + height) + (present ? "" : " MISSING"));
    }

    private String point(int x, int y) {
        Vector2f point = matrices.transformPosition(new Vector2f(x, y));
        return number(point.x) + " " + number(point.y);
    }

    static String number(float value) {
        if (Math.abs(value - Math.round(value)) < 0.001f) return Integer.toString(Math.round(value));
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private static String color(int color) {
        return String.format("#%08X", color);
    }
}
