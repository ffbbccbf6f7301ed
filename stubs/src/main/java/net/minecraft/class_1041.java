// Stand-in of Minecraft's Window (its size is the scaled GUI size): not the real game.
package net.minecraft;

public class class_1041 {
    /**
     * A fixed starting size; the game's follows its window.
     */
    private int width = 960;
    private int height = 540;

    public int method_4486() { return width; }
    public int method_4502() { return height; }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
