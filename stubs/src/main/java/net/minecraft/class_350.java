// Stand-in of Minecraft's EntryListWidget (a widget type the mod's skin leaves to vanilla; no screen here uses one): not the real game.
package net.minecraft;

public abstract class class_350 extends class_339 {
    protected class_350(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }
}
