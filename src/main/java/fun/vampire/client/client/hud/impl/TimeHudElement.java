package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class TimeHudElement extends HudElement {
    private static final long startTime = System.currentTimeMillis();
    private static final DateTimeFormatter TIME_FORMATTER_12 = DateTimeFormatter.ofPattern("hh:mm a");

    public TimeHudElement() {
        super("time", 120, 166, 85, 36);
    }

    @Override
    public void draw(class_332 graphics) {
        LocalTime now = LocalTime.now();
        String realTimeStr = now.format(TIME_FORMATTER_12);

        String gameTimeStr = "06:00 AM";
        if (mc.field_1687 != null) {
            // Day time 0 is 6:00 AM, so shift by 6000 ticks before converting to hours
            long time = (mc.field_1687.method_8532() + 6000L) % 24000L;
            long hours = time / 1000L;
            long minutes = (time % 1000L) * 60L / 1000L;
            String ampm = hours >= 12 ? "PM" : "AM";
            long displayHours = hours % 12;
            if (displayHours == 0) displayHours = 12;
            gameTimeStr = String.format("%02d:%02d %s", displayHours, minutes, ampm);
        }

        long elapsedMillis = System.currentTimeMillis() - startTime;
        long secs = elapsedMillis / 1000;
        long mins = secs / 60;
        long hrs = mins / 60;
        String playtimeStr = String.format("Play: %02d:%02d:%02d", hrs, mins % 60, secs % 60);

        drawBackground(graphics, width, height);
        int textCol = 0xFFFFFFFF;
        int themeCol = getThemeColor();
        graphics.method_51433(mc.field_1772, "Real: " + realTimeStr, x + 4, y + 3, themeCol, false);
        graphics.method_51433(mc.field_1772, "Game: " + gameTimeStr, x + 4, y + 13, textCol, false);
        graphics.method_51433(mc.field_1772, playtimeStr, x + 4, y + 23, 0xFFAAAAAA, false);
    }
}
