// Stand-in of Minecraft's TitleScreen: not the real game.
package net.minecraft;

public class class_442 extends class_437 {
    private static final class_2960 PANORAMA = class_2960.ofVanilla("textures/gui/title/background/panorama_0.png");
    private final class_8020 logoDrawer = new class_8020();

    public class_442() {
        super(class_2561.method_43471("narrator.screen.title"));
    }

    @Override
    protected void method_25426() {
        int top = field_22790 / 4 + 48;
        int left = field_22789 / 2 - 100;
        button("menu.singleplayer", left, top, 200, () -> field_22787.method_1507(new class_526(this)));
        button("menu.multiplayer", left, top + 24, 200, () -> field_22787.method_1507(new class_500(this)));
        // Does nothing here; the real button opens the Realms screen.
        button("menu.online", left, top + 48, 200, () -> { });
        button("menu.options", left, top + 84, 98, () -> field_22787.method_1507(new class_429(this)));
        button("menu.quit", field_22789 / 2 + 2, top + 84, 98, () -> field_22787.scheduleStop());
    }

    private void button(String key, int x, int y, int width, Runnable action) {
        method_37063(class_4185.method_46430(class_2561.method_43471(key), button -> action.run()).method_46434(x, y, width, 20).method_46431());
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // One flat panorama face; the real title screen draws the rotating cube panorama.
        context.method_25290(class_10799.field_56883, PANORAMA, 0, 0, 0.0f, 0.0f, field_22789, field_22790, field_22789, field_22790);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        logoDrawer.method_48210(context, field_22789, 1.0f, 30);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
