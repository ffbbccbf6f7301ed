// Stand-in of Minecraft's DisconnectedScreen: not the real game.
package net.minecraft;

public class class_419 extends class_437 {
    private final class_437 field_2456;
    private final class_2561 reason;

    public class_419(class_437 parent, class_2561 title, class_2561 reason) {
        super(title);
        this.field_2456 = parent;
        this.reason = reason;
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.toMenu"), button -> field_22787.method_1507(field_2456))
                .method_46434(field_22789 / 2 - 100, field_22790 / 2 + 20, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        String title = field_22785.getString();
        String message = reason.getString();
        context.method_51433(field_22793, title, (field_22789 - field_22793.method_1727(title)) / 2, field_22790 / 2 - 30, 0xFFAAAAAA, true);
        // The reason stays on one line; the real screen wraps it to the screen width.
        context.method_51433(field_22793, message, (field_22789 - field_22793.method_1727(message)) / 2, field_22790 / 2 - 10, 0xFFFFFFFF, true);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25422() {
        return false;
    }
}
