/*
 * Mirrors the world's sidebar objective: its title, then one row per score with the owner on the
 * left and the score right-aligned in the theme color. Width and height are recomputed each frame
 * from the widest text and the entry count. Without a world it draws nothing. Without a sidebar
 * objective, or with no scores, drawCustomVampireBoard draws a fixed 110x76 card with the player
 * name, server and FPS instead.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_332;
import net.minecraft.class_8646;
import net.minecraft.class_9011;

@Environment(EnvType.CLIENT)
public class ScoreboardHudElement extends HudElement {

    public ScoreboardHudElement() {
        super("scoreboard", 500, 100, 110, 150);
    }

    @Override
    public void draw(class_332 graphics) {
        if (mc.field_1687 == null) return;

        class_269 scoreboard = mc.field_1687.method_8428(); // getScoreboard()
        class_266 sidebarObjective = scoreboard.method_1189(class_8646.field_45157); // getObjectiveForSlot(SIDEBAR)

        if (sidebarObjective == null) {
            // Fallback board when there is no sidebar objective
            drawCustomVampireBoard(graphics);
            return;
        }

        Collection<class_9011> scores = scoreboard.method_1184(sidebarObjective); // getAllScores()
        if (scores.isEmpty()) {
            drawCustomVampireBoard(graphics);
            return;
        }

        List<class_9011> scoreList = new ArrayList<>(scores);
        // Only reverses the order the scoreboard returned; no sorting by score happens here.
        Collections.reverse(scoreList);

        // Width is the widest of the title and every "owner: score" string, plus 10 px, e.g. a
        // widest string of 80 px gives width 90.
        int maxLen = mc.field_1772.method_1727(sidebarObjective.method_1114().getString()); // getDisplayName()
        for (class_9011 entry : scoreList) {
            String name = entry.comp_2127(); // getOwner()
            int score = entry.comp_2128(); // getScore()
            int len = mc.field_1772.method_1727(name + ": " + score);
            if (len > maxLen) maxLen = len;
        }

        this.width = maxLen + 10;
        // Height counts every entry, including "#" owners skipped below: 14 + 10 per entry, e.g. 5
        // entries give 64.
        this.height = 14 + scoreList.size() * 10;

        drawBackground(graphics, width, height);
        int themeCol = getThemeColor();
        int textCol = 0xFFFFFFFF;

        // Title
        graphics.method_51433(mc.field_1772, sidebarObjective.method_1114().getString(), x + 5, y + 3, themeCol, false);

        // Score entries
        int dy = 13;
        for (class_9011 entry : scoreList) {
            String owner = entry.comp_2127();
            // Skipped owners do not advance dy, so they leave no blank row.
            if (owner.startsWith("#")) continue; // Skip hidden entries

            String scoreStr = String.valueOf(entry.comp_2128());

            graphics.method_51433(mc.field_1772, owner, x + 5, y + dy, textCol, false);
            int scoreWidth = mc.field_1772.method_1727(scoreStr);
            // Right-aligns the score with a 5 px margin, mirroring the 5 px left margin of the
            // owner name.
            graphics.method_51433(mc.field_1772, scoreStr, x + width - scoreWidth - 5, y + dy, themeCol, false);
            dy += 10;
        }
    }

    /**
     * Overwrites width and height each call, so the fixed card size replaces whatever the sidebar
     * layout set last.
     */
    private void drawCustomVampireBoard(class_332 graphics) {
        this.width = 110;
        this.height = 76;

        drawBackground(graphics, width, height);
        int themeCol = getThemeColor();
        int textCol = 0xFFFFFFFF;

        graphics.method_51433(mc.field_1772, "VAMPIRE CLIENT", x + 5, y + 3, themeCol, false);
        graphics.method_51433(mc.field_1772, "----------------", x + 5, y + 11, 0xFF555555, false);
        
        String user = mc.field_1724 != null ? mc.field_1724.method_5477().getString() : "Player";
        graphics.method_51433(mc.field_1772, "User: " + user, x + 5, y + 20, textCol, false);
        
        // A local server shows "Singleplayer". Otherwise it uses field_3761 of the current server
        // entry if there is one, or "Offline".
        String server = mc.method_1496() ? "Singleplayer" : (mc.method_1558() != null ? mc.method_1558().field_3761 : "Offline");
        // Strings longer than 16 characters are cut to 14 plus "..", giving 16 characters in
        // total.
        if (server.length() > 16) server = server.substring(0, 14) + "..";
        graphics.method_51433(mc.field_1772, "Server: " + server, x + 5, y + 30, textCol, false);
        
        int fps = mc.method_47599();
        graphics.method_51433(mc.field_1772, "FPS: " + fps, x + 5, y + 40, textCol, false);
        
        graphics.method_51433(mc.field_1772, "Status: Ready", x + 5, y + 50, 0xFF55FF55, false);

        // Client watermark at bottom
        graphics.method_51448().pushMatrix();
        graphics.method_51448().translate(x + 5, y + 64);
        graphics.method_51448().scale(0.7f, 0.7f);
        graphics.method_51433(mc.field_1772, "fun.vampire.client v1.0", 0, 0, themeCol, false);
        graphics.method_51448().popMatrix();
    }
}
