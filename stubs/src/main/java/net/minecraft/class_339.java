// Stand-in of Minecraft's ClickableWidget: not the real game.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
    private int x;
    private int y;
    protected int field_22758;
    protected int field_22759;
    protected class_2561 field_22754;
    protected boolean field_22762;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private boolean focused;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.field_22754 = message;
    }

    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public void method_46419(int y) { this.y = y; }
    public int method_25368() { return field_22758; }
    public int method_25364() { return field_22759; }
    public class_2561 method_25369() { return field_22754; }
    public void method_25355(class_2561 message) { this.field_22754 = message; }

    @Override
    public boolean method_25370() {
        return focused;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        field_22762 = mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (!field_22763 || !field_22764 || click.method_74245() != 0) return false;
        if (click.comp_4798() < x || click.comp_4799() < y || click.comp_4798() >= x + field_22758 || click.comp_4799() >= y + field_22759) return false;
        focused = true;
        // No sound is played; the real widget plays the button click sound before onClick.
        method_25348(click, doubled);
        return true;
    }

    public void method_25348(class_11909 click, boolean doubled) {
    }

    /** The vanilla look: the widget's sprite, then its label centred on it. */
    protected void drawVanilla(class_332 context, String sprite) {
        context.drawGuiTexture(class_2960.ofVanilla(sprite), x, y, field_22758, field_22759);
        class_327 font = class_310.method_1551().field_1772;
        String label = field_22754.getString();
        // A long label is not clipped; the real widget scrolls a label wider than itself.
        context.method_51433(font, label, x + (field_22758 - font.method_1727(label)) / 2, y + (field_22759 - 8) / 2, field_22763 ? 0xFFFFFFFF : 0xFFA0A0A0, true);
    }
}
