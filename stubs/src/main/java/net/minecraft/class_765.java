// Stand-in of Minecraft's LightmapTextureManager: each update prints the brightness of light
// levels 0 to 15: not the real game.
package net.minecraft;

import java.util.Locale;

public class class_765 {
    public static float method_23284(class_2874 type, int lightLevel) {
        return method_62226(type.ambientLight, lightLevel);
    }

    public static float method_62226(float ambientLight, int lightLevel) {
        float level = lightLevel / 15.0f;
        float curved = level / (4.0f - 3.0f * level);
        return ambientLight + (1.0f - ambientLight) * curved;
    }

    public void update(class_1937 world) {
        StringBuilder line = new StringBuilder("light");
        for (int level = 0; level <= 15; level++) {
            line.append(String.format(Locale.ROOT, " %.2f", method_23284(world.dimensionType, level)));
        }
        // Only prints; the game's update writes the values into the lightmap texture.
        System.out.println(line);
    }
}
