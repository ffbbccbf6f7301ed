// Stand-in of Minecraft's SelectWorldScreen: not the real game.
package net.minecraft;

public class class_526 extends class_437 {
    private final class_437 parent;

    public class_526(class_437 parent) {
        super(class_2561.method_43471("selectWorld.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // This stub shows only a search box and a back button; the game's screen also lists the
        // saved worlds.
        method_37063(new class_342(field_22793, field_22789 / 2 - 100, 22, 200, 20, class_2561.method_43471("selectWorld.search")));
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.back"), button -> field_22787.method_1507(parent))
                .method_46434(field_22789 / 2 + 82, field_22790 - 28, 72, 20).method_46431());
    }
}
