// Stand-in of Minecraft's TextWidget (a widget type the mod's skin leaves to vanilla; no screen here uses one): not the real game.
package net.minecraft;

public abstract class class_7842 extends class_339 {
    protected class_7842(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }
}
