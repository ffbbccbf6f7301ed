// Stand-in of Minecraft's TextFieldWidget: not the real game.
package net.minecraft;

public class class_342 extends class_339 {
    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Only the frame is drawn, with no text or cursor as in the real field.
        context.drawGuiTexture(class_2960.ofVanilla("widget/text_field"), method_46426(), method_46427(), field_22758, field_22759);
    }
}
