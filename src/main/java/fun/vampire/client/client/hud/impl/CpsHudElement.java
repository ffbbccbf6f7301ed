/*
 * Counts left and right button presses in the last second from key states polled on each draw, and
 * keeps the highest count seen for each side. Because sampling happens only in draw, presses that
 * start and end between frames, or happen while the element is not drawn, are not counted. The
 * peaks never decrease for the life of the instance.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class CpsHudElement extends HudElement {
    /**
     * Press times in milliseconds, appended in order and pruned to the last 1000 ms on each draw.
     */
    private final List<Long> lmbClicks = new ArrayList<>();
    private final List<Long> rmbClicks = new ArrayList<>();

    private boolean lmbLast;
    private boolean rmbLast;

    private int lmbPeak = 0;
    private int rmbPeak = 0;

    public CpsHudElement() {
        super("cps", 10, 172, 56, 32);
    }

    @Override
    public void draw(class_332 graphics) {
        long now = System.currentTimeMillis();

        boolean lmb = mc.field_1690.field_1886.method_1434();
        boolean rmb = mc.field_1690.field_1904.method_1434();

        // Count press edges only
        if (lmb && !lmbLast) lmbClicks.add(now);
        if (rmb && !rmbLast) rmbClicks.add(now);

        lmbLast = lmb;
        rmbLast = rmb;

        // Keep clicks from the last second
        lmbClicks.removeIf(time -> now - time > 1000);
        rmbClicks.removeIf(time -> now - time > 1000);

        // After pruning, the list size is the rate: presses at 100, 600 and 1150 ms read at 1200
        // ms leave 2, since 1200 - 100 is more than 1000.
        int lmbCps = lmbClicks.size();
        int rmbCps = rmbClicks.size();

        if (lmbCps > lmbPeak) lmbPeak = lmbCps;
        if (rmbCps > rmbPeak) rmbPeak = rmbCps;

        drawBackground(graphics, this.width, this.height);

        int textCol = 0xFFFFFFFF;

        String leftCps = "L: " + lmbCps + " (Pk: " + lmbPeak + ")";
        String rightCps = "R: " + rmbCps + " (Pk: " + rmbPeak + ")";
        
        drawTitle(graphics, "CPS", this.y + 3);

        graphics.method_51433(mc.field_1772, leftCps, this.x + 3, this.y + 13, textCol, false);
        graphics.method_51433(mc.field_1772, rightCps, this.x + 3, this.y + 22, textCol, false);
    }
}
