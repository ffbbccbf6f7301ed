/*
 * Plain settings object that Gson writes to JSON and reads back, with defaults set in the field
 * initializers and the constructor. Other code reads and changes the public fields directly.
 * Placement of each HUD element is kept in a map keyed by element id.
 */
package fun.vampire.client.client.config;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Config {
    // General Theme Settings
    public String themeColor = "#DC143C"; // Crimson Red theme default
    public float bgOpacity = 0.4f;
    public String fontName = "Default";

    // Movement Settings
    public boolean toggleSprint = false;
    public boolean toggleSneak = false;

    // Perspective Settings
    public boolean perspectiveActive = false;

    // Fullbright & No Hurt camera toggles
    public boolean fullbrightActive = false;
    public boolean noHurtCamActive = false;

    // Zoom Settings
    public float zoomLevel = 4.0f;

    public boolean reachDisplayEnabled = true;
    public boolean hitDelayEnabled = true;
    public boolean comboCounterEnabled = true;
    public String crosshairStyle = "Default";
    public String attackIndicatorPosition = "Crosshair";
    public int fpsLimiter = 250;
    public boolean vsyncEnabled = true;
    public boolean renderDistanceOverride = false;
    public boolean entityCulling = true;
    public boolean particlesEnabled = true;

    // Individual HUD elements config
    @Environment(EnvType.CLIENT)
    public static class HudElementConfig {
        /**
         * Placement of one HUD element. The editor treats x and y as its top-left corner and scale
         * as a multiplier around that corner.
         */
        public boolean enabled;
        public int x;
        public int y;
        public float scale;

        public HudElementConfig(boolean enabled, int x, int y, float scale) {
            this.enabled = enabled;
            this.x = x;
            this.y = y;
            this.scale = scale;
        }
    }

    /**
     * Gson calls the no-arg constructor before filling fields, so settings missing from the JSON
     * keep their defaults. A hudElements object present in the JSON replaces this whole map,
     * default entries included.
     */
    public Map<String, HudElementConfig> hudElements = new HashMap<>();

    public Config() {
        // Initialize default HUD elements
        hudElements.put("wasd", new HudElementConfig(true, 10, 10, 1.0f));
        hudElements.put("keystrokes", new HudElementConfig(true, 10, 80, 1.0f));
        hudElements.put("cps", new HudElementConfig(true, 10, 160, 1.0f));
        hudElements.put("fps", new HudElementConfig(true, 120, 10, 1.0f));
        hudElements.put("ping", new HudElementConfig(true, 120, 30, 1.0f));
        hudElements.put("coordinates", new HudElementConfig(true, 10, 220, 1.0f));
        hudElements.put("armor", new HudElementConfig(true, 250, 10, 1.0f));
        hudElements.put("potion", new HudElementConfig(true, 350, 10, 1.0f));
        hudElements.put("speed", new HudElementConfig(true, 120, 50, 1.0f));
        hudElements.put("reach", new HudElementConfig(true, 120, 70, 1.0f));
        hudElements.put("hitDelay", new HudElementConfig(true, 120, 90, 1.0f));
        hudElements.put("combo", new HudElementConfig(true, 120, 110, 1.0f));
        hudElements.put("scoreboard", new HudElementConfig(true, 500, 100, 1.0f));
        hudElements.put("serverInfo", new HudElementConfig(true, 120, 130, 1.0f));
        hudElements.put("time", new HudElementConfig(true, 120, 150, 1.0f));
        hudElements.put("hotbar", new HudElementConfig(false, 300, 400, 1.0f));
        hudElements.put("activeItem", new HudElementConfig(true, 10, 300, 1.0f));
    }
}
