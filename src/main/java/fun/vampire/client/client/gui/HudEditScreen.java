/*
 * Full-screen editor that shows HudManager's elements with dummy content and outlines so they can
 * be dragged into place. Opening the screen turns HudManager's edit mode on, and closing it turns
 * edit mode off and saves every element. Mouse press, release and drag events are passed to the
 * elements, which keep their own drag state. The screen only decides which element receives the
 * press.
 */
package fun.vampire.client.client.gui;

import fun.vampire.client.client.hud.HudElement;
import fun.vampire.client.client.hud.HudManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class HudEditScreen extends class_437 {
    public HudEditScreen() {
        super(class_2561.method_43470("HUD Editor"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        HudManager.setEditMode(true);
    }

    @Override
    public void method_25432() {
        super.method_25432();
        // Leaving edit mode and saving both run in this close hook rather than in the Escape
        // handler.
        HudManager.setEditMode(false);
        HudManager.saveAll();
    }

    @Override
    public void method_25394(class_332 drawContext, int mouseX, int mouseY, float delta) {
        // Semi-transparent overlay
        drawContext.method_25294(0, 0, this.field_22789, this.field_22790, 0x880E0202);

        String header = "VAMPIRE CLIENT - HUD EDITOR";
        String instruct = "Click & Drag elements to position. Use escape key to save and exit.";
        // Fixed ARGB crimson, the same colour as Config's default themeColor, used for the header
        // and for hovered labels.
        int themeCol = 0xFFDC143C;

        int hw = this.field_22793.method_1727(header);
        int iw = this.field_22793.method_1727(instruct);
        // Centred using (width - textWidth) / 2 + 1. On a screen 400 wide, a header 200 wide
        // starts at x 101.
        drawContext.method_51433(this.field_22793, header, (this.field_22789 - hw) / 2 + 1, 10, themeCol, false);
        drawContext.method_51433(this.field_22793, instruct, (this.field_22789 - iw) / 2 + 1, 22, 0xFFAAAAAA, false);

        // Render all draggable elements dummy/active as bounding rects
        for (HudElement element : HudManager.getElements()) {
            if (element.isEnabled()) {
                drawContext.method_51448().pushMatrix();
                float scale = element.getScale();
                // Scales about the element's top-left corner by translating there, scaling, then
                // translating back. With x 10 and scale 2, a point at 15 lands at 10 + (15 - 10) *
                // 2 = 20, while the corner itself stays at 10.
                if (scale != 1.0f) {
                    drawContext.method_51448().translate(element.getX(), element.getY());
                    drawContext.method_51448().scale(scale, scale);
                    drawContext.method_51448().translate(-element.getX(), -element.getY());
                }
                element.drawDummy(drawContext);

                // Draw bounding box border outline
                int ex = element.getX();
                int ey = element.getY();
                int ew = element.getWidth();
                int eh = element.getHeight();

                boolean hovered = element.isMouseOver(mouseX, mouseY);
                // White when hovered, otherwise half-transparent crimson.
                int outlineColor = hovered ? 0xFFFFFFFF : 0x80DC143C;

                // Borders
                drawContext.method_25294(ex, ey, ex + ew, ey + 1, outlineColor); // Top
                drawContext.method_25294(ex, ey + eh - 1, ex + ew, ey + eh, outlineColor); // Bottom
                drawContext.method_25294(ex, ey, ex + 1, ey + eh, outlineColor); // Left
                drawContext.method_25294(ex + ew - 1, ey, ex + ew, ey + eh, outlineColor); // Right

                // Label of module
                drawContext.method_51448().pushMatrix();
                drawContext.method_51448().translate(ex + 2, ey + 2);
                drawContext.method_51448().scale(0.7f, 0.7f);
                drawContext.method_51433(this.field_22793, element.getName().toUpperCase(), 0, 0, hovered ? themeCol : 0xFFFFFFFF, false);
                drawContext.method_51448().popMatrix();

                drawContext.method_51448().popMatrix();
            }
        }

        // Widgets from the base screen are drawn last, on top of the elements.
        super.method_25394(drawContext, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubleClick) {
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();
        int button = click.method_74245();

        // Handle element drops & drags: only the first element under the cursor takes the click
        for (HudElement element : HudManager.getElements()) {
            // The order of getElements settles overlaps, and the break stops later elements under
            // the same point from also receiving the press.
            if (element.isEnabled() && element.isMouseOver(mouseX, mouseY)) {
                element.mouseClicked(mouseX, mouseY, button);
                break;
            }
        }
        return super.method_25402(click, doubleClick);
    }

    @Override
    public boolean method_25406(class_11909 click) {
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();
        int button = click.method_74245();
        // Every enabled element gets the release, not only the one under the cursor, so an element
        // pressed earlier still gets it after the cursor has moved off.
        for (HudElement element : HudManager.getElements()) {
            if (element.isEnabled()) {
                element.mouseReleased(mouseX, mouseY, button);
            }
        }
        return super.method_25406(click);
    }

    @Override
    public boolean method_25403(class_11909 click, double deltaX, double deltaY) {
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();
        // Every enabled element receives each drag event, and whether one moves is left to the
        // element.
        for (HudElement element : HudManager.getElements()) {
            if (element.isEnabled()) {
                element.mouseDragged(mouseX, mouseY, deltaX, deltaY);
            }
        }
        return super.method_25403(click, deltaX, deltaY);
    }

    @Override
    public boolean method_25404(class_11908 keyEvent) {
        // Escape sets no screen and returns true, so the base handler does not also act on the
        // key.
        if (keyEvent.comp_4795() == GLFW.GLFW_KEY_ESCAPE) {
            this.field_22787.method_1507(null);
            return true;
        }
        return super.method_25404(keyEvent);
    }

    @Override
    public boolean method_25422() {
        return true;
    }
}
