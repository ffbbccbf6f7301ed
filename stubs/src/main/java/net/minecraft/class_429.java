// Stand-in of Minecraft's OptionsScreen: a FOV slider and Done: not the real game.
package net.minecraft;

public class class_429 extends class_437 {
    private final class_437 parent;

    public class_429(class_437 parent) {
        super(class_2561.method_43471("options.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        class_315 options = field_22787.field_1690;
        method_37063(new class_357(field_22789 / 2 - 155, 42, 150, 20, fovLabel(options.fov), (options.fov - 30) / 80.0) {
            @Override
            protected void method_25346() {
                method_25355(fovLabel(options.fov));
            }

            @Override
            protected void method_25344() {
                options.fov = (int) Math.round(30 + field_22753 * 80);
            }
        });
        // Done only goes back; the real screen also writes the options to disk when it is removed.
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), button -> field_22787.method_1507(parent))
                .method_46434(field_22789 / 2 - 100, field_22790 - 27, 200, 20).method_46431());
    }

    private static class_2561 fovLabel(int fov) {
        return class_2561.method_43470(class_2561.method_43471("options.fov").getString() + ": " + fov);
    }
}
