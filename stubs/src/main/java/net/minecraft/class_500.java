// Stand-in of Minecraft's MultiplayerScreen: not the real game.
package net.minecraft;

public class class_500 extends class_437 {
    private final class_437 parent;

    public class_500(class_437 parent) {
        super(class_2561.method_43471("multiplayer.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Pressing join does nothing in this stub; the game's button connects to the selected
        // server.
        class_4185 join = method_37063(class_4185.method_46430(class_2561.method_43471("selectServer.select"), button -> { })
                .method_46434(field_22789 / 2 - 154, field_22790 - 52, 100, 20).method_46431());
        join.field_22763 = false;
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.back"), button -> field_22787.method_1507(parent))
                .method_46434(field_22789 / 2 + 4, field_22790 - 28, 150, 20).method_46431());
    }
}
