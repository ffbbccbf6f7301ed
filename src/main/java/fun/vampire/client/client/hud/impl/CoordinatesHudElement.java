/*
 * Shows the player position to three decimals, the facing with yaw folded into 0–360, a readable
 * biome name for the player's block position, and the dimension in its own colour. Nothing is
 * drawn unless both the player and the world are present. The left and right columns share rows at
 * y+3, y+12 and y+21.
 */
package fun.vampire.client.client.hud.impl;

import fun.vampire.client.client.hud.HudElement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1959;
import net.minecraft.class_2350;
import net.minecraft.class_332;
import net.minecraft.class_6880;

@Environment(EnvType.CLIENT)
public class CoordinatesHudElement extends HudElement {

    public CoordinatesHudElement() {
        super("coordinates", 10, 274, 120, 42);
    }

    @Override
    public void draw(class_332 graphics) {
        if (mc.field_1724 == null || mc.field_1687 == null) return;

        double px = mc.field_1724.method_23317();
        double py = mc.field_1724.method_23318();
        double pz = mc.field_1724.method_23321();

        String xStr = String.format("X: %.3f", px);
        String yStr = String.format("Y: %.3f", py);
        String zStr = String.format("Z: %.3f", pz);

        class_2350 dir = mc.field_1724.method_5735();
        float yaw = mc.field_1724.method_36454();
        // Java's % keeps the sign, so adding 360 and taking % again maps -90 to 270 and 450 to 90.
        float deg = (yaw % 360 + 360) % 360;
        String dirStr = String.format("%s (%.1f°)", dir.method_10151().toUpperCase(), deg);

        class_6880<class_1959> biomeHolder = mc.field_1687.method_23753(mc.field_1724.method_24515());
        String biomeName = "Unknown Biome";
        if (biomeHolder.method_40230().isPresent()) {
            // Turn e.g. "dark_forest" into "Dark Forest"
            String path = biomeHolder.method_40230().get().method_29177().method_12832();
            String[] words = path.split("_");
            StringBuilder sb = new StringBuilder();
            for (String w : words) {
                if (!w.isEmpty()) sb.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1)).append(" ");
            }
            biomeName = sb.toString().trim();
        }

        // Matches substrings of the full dimension id; any id without "the_nether" or "the_end" is
        // labelled Overworld and drawn green.
        String dim = mc.field_1687.method_27983().method_29177().toString();
        String dimName = "Overworld";
        int dimCol = 0xFF55FF55;
        if (dim.contains("the_nether")) {
            dimName = "Nether";
            dimCol = 0xFFFF5555;
        } else if (dim.contains("the_end")) {
            dimName = "The End";
            dimCol = 0xFFAA00AA;
        }

        drawBackground(graphics, this.width, this.height);

        int textCol = 0xFFFFFFFF;
        int themeCol = getThemeColor();

        graphics.method_51433(mc.field_1772, xStr, this.x + 4, this.y + 3, textCol, false);
        graphics.method_51433(mc.field_1772, yStr, this.x + 4, this.y + 12, textCol, false);
        graphics.method_51433(mc.field_1772, zStr, this.x + 4, this.y + 21, textCol, false);

        graphics.method_51433(mc.field_1772, dirStr, this.x + 62, this.y + 3, themeCol, false);
        graphics.method_51433(mc.field_1772, biomeName, this.x + 62, this.y + 12, 0xFFAAAAAA, false);
        graphics.method_51433(mc.field_1772, dimName, this.x + 62, this.y + 21, dimCol, false);
    }
}
