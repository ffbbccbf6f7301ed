/*
 * Draws a 75x24 panel with the local player's latency, read from that player's entry in the
 * connection's player list and color coded by threshold. If the connection, player or entry is
 * missing, the latency stays -1. It then shows "Offline" on a local server and "? ms" otherwise,
 * both in grey.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_634;
import net.minecraft.class_640;

@Environment(EnvType.CLIENT)
public class PingHudElement extends HudElement {

    public PingHudElement() {
        super("ping", 120, 46, 75, 24);
    }

    @Override
    public void draw(class_332 graphics) {
        // -1 marks unknown; a negative latency from the entry would take the same grey branch.
        int ping = -1;
        class_634 connection = mc.method_1562(); // getConnection()

        if (connection != null && mc.field_1724 != null) {
            class_640 playerInfo = connection.method_2871(mc.field_1724.method_5667()); // getPlayerInfo(UUID)
            if (playerInfo != null) {
                ping = playerInfo.method_2959(); // getLatency()
            }
        }

        String pingStr;
        int pingCol;
        if (ping < 0) {
            if (mc.method_1496()) { // isLocalServer()
                pingStr = "Offline";
                pingCol = 0xFFAAAAAA; // grey
            } else {
                pingStr = "? ms";
                pingCol = 0xFFAAAAAA; // grey
            }
        } else {
            pingStr = ping + " ms";
            // Boundaries are exclusive upward: 49 is green, 50 and 99 are yellow, 100 is red.
            if (ping < 50) {
                pingCol = 0xFF55FF55; // green
            } else if (ping < 100) {
                pingCol = 0xFFFFFF55; // yellow
            } else {
                pingCol = 0xFFFF5555; // red
            }
        }

        drawBackground(graphics, width, height);
        drawTitle(graphics, "PING", y + 3);
        graphics.method_51433(mc.field_1772, pingStr, x + 16, y + 13, pingCol, false);
    }
}
