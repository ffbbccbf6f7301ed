/*
 * Shows the server address, brand and online player count in a 90x36 panel. The defaults describe
 * singleplayer. They are replaced only when a world is loaded, the server is not local, and a
 * current server entry exists. The player count is drawn small in the top-right corner whenever
 * the address differs from "Singleplayer".
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_642;

@Environment(EnvType.CLIENT)
public class ServerInfoHudElement extends HudElement {

    public ServerInfoHudElement() {
        super("serverInfo", 120, 128, 90, 36);
    }

    @Override
    public void draw(class_332 graphics) {
        String ip = "Singleplayer";
        String brand = "Vanilla/Fabric";
        String players = "1/1";

        if (mc.field_1687 != null && !mc.method_1496()) {
            class_642 data = mc.method_1558();
            if (data != null) {
                ip = data.field_3761;
                // With no player, or a null brand, the result is "Unknown". Anything from " ("
                // onward is dropped, e.g. "Foo (bar)" becomes "Foo".
                brand = mc.field_1724 != null ? mc.field_1724.field_3944.method_52790() : "Unknown"; // getBrand()
                if (brand == null) brand = "Unknown";
                if (brand.contains(" (")) {
                    brand = brand.substring(0, brand.indexOf(" ("));
                }
                // Counts the connection's online-player collection; 0 when there is no connection.
                int online = mc.method_1562() != null ? mc.method_1562().method_2880().size() : 0; // getOnlinePlayers().size()
                players = String.valueOf(online);
            }
        }

        drawBackground(graphics, width, height);
        int textCol = 0xFFFFFFFF;
        int themeCol = getThemeColor();

        // Truncation runs after the server data is read: more than 16 characters become the first
        // 14 plus "..".
        if (ip.length() > 16) ip = ip.substring(0, 14) + "..";

        graphics.method_51433(mc.field_1772, "Server Info", x + 4, y + 3, themeCol, false);
        graphics.method_51433(mc.field_1772, "IP: " + ip, x + 4, y + 13, textCol, false);
        graphics.method_51433(mc.field_1772, "Brand: " + brand, x + 4, y + 22, 0xFFAAAAAA, false);

        if (!ip.equals("Singleplayer")) {
            String pStr = "Players: " + players;
            int pw = mc.field_1772.method_1727(pStr);
            graphics.method_51448().pushMatrix();
            // Right-aligns using the unscaled width pw, so the 0.8-scaled text ends 0.2 × pw
            // short. E.g. pw 60 starts at x + width - 64, is 48 px wide, and ends at x + width -
            // 16.
            graphics.method_51448().translate(x + width - pw - 4, y + 3);
            graphics.method_51448().scale(0.8f, 0.8f);
            graphics.method_51433(mc.field_1772, pStr, 0, 0, 0xFFFFFF55, false);
            graphics.method_51448().popMatrix();
        }
    }
}
