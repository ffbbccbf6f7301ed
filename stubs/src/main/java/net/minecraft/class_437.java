// Stand-in of Minecraft's Screen: not the real game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    private static final class_2960 MENU_BACKGROUND = class_2960.ofVanilla("textures/gui/menu_background.png");
    protected final class_2561 field_22785;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();
    private class_364 focused;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    /** Screen.init(client, width, height): also called again on a resize. */
    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        drawables.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25432() {
    }

    public boolean method_25422() {
        return true;
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public List<? extends class_364> method_25396() {
        return children;
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        drawables.add(child);
        children.add(child);
        return child;
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22787.field_1687 == null) {
            context.method_25290(class_10799.field_56883, MENU_BACKGROUND, 0, 0, 0.0f, 0.0f, field_22789, field_22790, 32, 32);
        } else {
            context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : drawables) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // Only Escape is handled; the real screen also moves focus with Tab and the arrow keys.
        if (input.comp_4795() == 256 && method_25422()) {
            method_25419();
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_364 child : children) {
            if (child.method_25402(click, doubled)) {
                // Focus is set but no dragging state is kept, unlike the real screen, which also
                // starts a drag on a left click.
                focused = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25406(class_11909 click) {
        return focused != null && focused.method_25406(click);
    }

    @Override
    public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
        // Forwarded whenever a child has focus; the real screen forwards only while dragging with
        // the left button.
        return focused != null && focused.method_25403(click, deltaX, deltaY);
    }
}
