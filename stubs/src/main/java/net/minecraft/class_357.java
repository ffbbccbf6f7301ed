// Stand-in of Minecraft's SliderWidget: not the real game.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    protected class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void method_25348(class_11909 click, boolean doubled) {
        field_22753 = Math.max(0.0, Math.min(1.0, (click.comp_4798() - (method_46426() + 4)) / (field_22758 - 8)));
        // Called even when the clamped value did not change; the game calls it only on a change.
        method_25344();
        method_25346();
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.drawGuiTexture(class_2960.ofVanilla("widget/slider_handle"), method_46426() + (int) (field_22753 * (field_22758 - 8)), method_46427(), 8, field_22759);
        drawVanilla(context, "widget/slider");
    }
}
