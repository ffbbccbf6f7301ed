/*
 * Draws a 75x32 panel with the live frame rate and its average, minimum and maximum. Each draw
 * reads the current FPS. When more than 1000 ms have passed since the last sample, it adds a
 * sample to fpsHistory, drops the oldest beyond 60, and recomputes the three stats. Those stats
 * then stay unchanged across frames until the next sample.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class FpsHudElement extends HudElement {

    // FPS history and statistics
    private final List<Integer> fpsHistory = new ArrayList<>();
    /**
     * Starting at 0 makes the first draw call take a sample at once, since now - 0 is far above
     * 1000.
     */
    private long lastFpsUpdate = 0;
    private int avgFps = 0;
    /**
     * 9999 is a sentinel that any real sample replaces; it is reset to this before each
     * recomputation.
     */
    private int minFps = 9999;
    private int maxFps = 0;

    public FpsHudElement() {
        super("fps", 120, 10, 75, 32);
    }

    @Override
    public void draw(class_332 graphics) {
        int currentFps = mc.method_47599(); // getFps
        long now = System.currentTimeMillis();

        // Update avg/min/max every second
        if (now - lastFpsUpdate > 1000) {
            lastFpsUpdate = now;
            fpsHistory.add(currentFps);
            if (fpsHistory.size() > 60) {
                fpsHistory.remove(0);
            }

            // Recalculate stats
            int sum = 0;
            minFps = 9999;
            maxFps = 0;
            for (int f : fpsHistory) {
                sum += f;
                if (f < minFps) minFps = f;
                if (f > maxFps) maxFps = f;
            }
            // Integer division truncates, e.g. samples 59, 60 and 62 sum to 181, and 181 / 3 gives
            // 60.
            avgFps = fpsHistory.isEmpty() ? currentFps : sum / fpsHistory.size();
        }

        // Failsafes
        if (minFps == 9999) minFps = currentFps;
        if (maxFps == 0) maxFps = currentFps;

        drawBackground(graphics, width, height);

        // Color code current FPS: Green(>=60), Yellow(>=30), Red(<30)
        int fpsColor;
        // Boundaries are inclusive: 60 is green, 59 and 30 are yellow, 29 is red.
        if (currentFps >= 60) fpsColor = 0xFF55FF55; // Green
        else if (currentFps >= 30) fpsColor = 0xFFFFFF55; // Yellow
        else fpsColor = 0xFFFF5555; // Red

        int textCol = 0xFFFFFFFF;
        int themeCol = getThemeColor();

        // Line 1: Live FPS
        graphics.method_51433(mc.field_1772, "FPS", x + 4, y + 3, themeCol, false);
        graphics.method_51433(mc.field_1772, String.valueOf(currentFps), x + 42, y + 3, fpsColor, false);

        // Line 2: Average FPS
        graphics.method_51433(mc.field_1772, "Avg: " + avgFps, x + 4, y + 13, textCol, false);

        // Line 3: Min & Max FPS
        graphics.method_51433(mc.field_1772, "Min: " + minFps + " Max: " + maxFps, x + 4, y + 22, 0xFFAAAAAA, false);
    }
}
