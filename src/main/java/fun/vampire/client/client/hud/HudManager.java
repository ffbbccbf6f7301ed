/*
 * Holds one static list of HUD elements and drives them together: init registers each built-in
 * element and then loads their stored settings, drawAll renders the enabled ones, and saveAll
 * writes them all back. The edit-mode flag is shared state: while it is set, drawAll draws
 * nothing, and elements such as ActiveItemHudElement read it to decide what to show. Until init
 * runs the list is empty, so lookups return null and drawing does nothing.
 */
package fun.vampire.client.client.hud;

import fun.vampire.client.client.hud.impl.ActiveItemHudElement;
import fun.vampire.client.client.hud.impl.ArmorHudElement;
import fun.vampire.client.client.hud.impl.ComboHudElement;
import fun.vampire.client.client.hud.impl.CoordinatesHudElement;
import fun.vampire.client.client.hud.impl.CpsHudElement;
import fun.vampire.client.client.hud.impl.FpsHudElement;
import fun.vampire.client.client.hud.impl.HitDelayHudElement;
import fun.vampire.client.client.hud.impl.HotbarHudElement;
import fun.vampire.client.client.hud.impl.KeystrokesHudElement;
import fun.vampire.client.client.hud.impl.PingHudElement;
import fun.vampire.client.client.hud.impl.PotionHudElement;
import fun.vampire.client.client.hud.impl.ReachHudElement;
import fun.vampire.client.client.hud.impl.ScoreboardHudElement;
import fun.vampire.client.client.hud.impl.ServerInfoHudElement;
import fun.vampire.client.client.hud.impl.SpeedHudElement;
import fun.vampire.client.client.hud.impl.TimeHudElement;
import fun.vampire.client.client.hud.impl.WasdHudElement;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class HudManager {
    /**
     * getElements returns this same mutable list, so callers see and can change the live registry.
     */
    private static final List<HudElement> ELEMENTS = new ArrayList<>();
    private static boolean inEditMode = false;

    public static void init() {
        // Insertion order is the draw order in drawAll, so later elements paint over earlier ones
        // where they overlap.
        ELEMENTS.add(new WasdHudElement());
        ELEMENTS.add(new KeystrokesHudElement());
        ELEMENTS.add(new CpsHudElement());
        ELEMENTS.add(new FpsHudElement());
        ELEMENTS.add(new PingHudElement());
        ELEMENTS.add(new CoordinatesHudElement());
        ELEMENTS.add(new ArmorHudElement());
        ELEMENTS.add(new PotionHudElement());
        ELEMENTS.add(new SpeedHudElement());
        ELEMENTS.add(new ReachHudElement());
        ELEMENTS.add(new HitDelayHudElement());
        ELEMENTS.add(new ComboHudElement());
        ELEMENTS.add(new ScoreboardHudElement());
        ELEMENTS.add(new ServerInfoHudElement());
        ELEMENTS.add(new TimeHudElement());
        ELEMENTS.add(new HotbarHudElement());
        ELEMENTS.add(new ActiveItemHudElement());
        
        // Loading only after every element is registered gives each one its saved position, scale
        // and enabled flag before the first draw.
        loadAll();
    }

    public static List<HudElement> getElements() {
        return ELEMENTS;
    }

    /**
     * Linear, case-insensitive search that returns the first match, or null when no name matches.
     */
    public static HudElement getElement(String name) {
        for (HudElement element : ELEMENTS) {
            if (element.getName().equalsIgnoreCase(name)) {
                return element;
            }
        }
        return null;
    }

    public static void loadAll() {
        for (HudElement element : ELEMENTS) {
            element.loadConfig();
        }
    }

    public static void saveAll() {
        // Each saveConfig call also saves the config, so the save runs once per element.
        for (HudElement element : ELEMENTS) {
            element.saveConfig();
        }
    }

    public static void drawAll(class_332 graphics) {
        if (inEditMode) return;
        
        for (HudElement element : ELEMENTS) {
            if (element.isEnabled()) {
                // Each element gets its own push and pop, so its scale never carries into the next
                // element.
                graphics.method_51448().pushMatrix();
                float scale = element.getScale();
                if (scale != 1.0f) {
                    // Scale around the element's top-left corner
                    graphics.method_51448().translate(element.getX(), element.getY());
                    graphics.method_51448().scale(scale, scale);
                    graphics.method_51448().translate(-element.getX(), -element.getY());
                }
                element.draw(graphics);
                graphics.method_51448().popMatrix();
            }
        }
    }

    public static void setEditMode(boolean active) {
        inEditMode = active;
    }

    public static boolean isInEditMode() {
        return inEditMode;
    }
}
