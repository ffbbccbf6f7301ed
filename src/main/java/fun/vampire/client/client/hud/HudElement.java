/*
 * Base for draggable HUD widgets: each one holds a screen position, size, scale and enabled flag
 * stored under its name in the shared config, draws itself through the abstract draw, and gets
 * shared background, title and theme-colour helpers. loadConfig copies a stored entry into the
 * fields, and saveConfig writes the fields back and saves the whole config. A drag needs three
 * calls in order: mouseClicked starts it and records where the box was grabbed, mouseDragged moves
 * and clamps the box while the drag is active, and mouseReleased ends it and saves the new
 * position.
 */
package fun.vampire.client.client.hud;

import fun.vampire.client.client.config.Config;
import fun.vampire.client.client.config.ConfigManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public abstract class HudElement {
    /**
     * The name is the key into config.hudElements, so two elements with the same name would read
     * and write one shared entry.
     */
    protected final String name;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    
    /**
     * Scale is not applied in this class; HudManager.drawAll scales the drawing around x,y, while
     * the hit test and the drag clamp multiply width and height by it.
     */
    protected float scale;
    protected boolean enabled;

    /**
     * dragX and dragY hold the offset from the top-left corner to the grab point, so the box keeps
     * that offset under the cursor instead of jumping its corner to it.
     */
    private boolean dragging;
    private int dragX;
    private int dragY;

    protected final class_310 mc = class_310.method_1551();

    public HudElement(String name, int defaultX, int defaultY, int width, int height) {
        this.name = name;
        this.x = defaultX;
        this.y = defaultY;
        this.width = width;
        this.height = height;
        this.scale = 1.0f;
        this.enabled = true;
    }

    /**
     * When no entry exists for this name, the constructor defaults stay in place.
     */
    public void loadConfig() {
        Config config = ConfigManager.getConfig();
        Config.HudElementConfig elementConfig = config.hudElements.get(name);
        if (elementConfig != null) {
            this.enabled = elementConfig.enabled;
            this.x = elementConfig.x;
            this.y = elementConfig.y;
            this.scale = elementConfig.scale;
        }
    }

    /**
     * The first save creates an entry and later saves update it in place; either way
     * ConfigManager.save runs, so HudManager.saveAll saves once per element.
     */
    public void saveConfig() {
        Config config = ConfigManager.getConfig();
        Config.HudElementConfig elementConfig = config.hudElements.get(name);
        if (elementConfig == null) {
            elementConfig = new Config.HudElementConfig(enabled, x, y, scale);
            config.hudElements.put(name, elementConfig);
        } else {
            elementConfig.enabled = enabled;
            elementConfig.x = x;
            elementConfig.y = y;
            elementConfig.scale = scale;
        }
        ConfigManager.save();
    }

    public abstract void draw(class_332 graphics);
    
    /**
     * Preview hook; by default it draws exactly what draw does.
     */
    public void drawDummy(class_332 graphics) {
        this.draw(graphics);
    }
    
    protected void drawBackground(class_332 graphics, int w, int h) {
        float bgOpacity = ConfigManager.getConfig().bgOpacity;
        // An opacity of zero or less skips the fill, border and accents entirely.
        if (bgOpacity <= 0.0f) return;

        // Opacity becomes the alpha byte: 0.5 gives (int)127.5 = 127 = 0x7F, so bgColor is
        // 0x7F050101.
        int opacity = ((int)(bgOpacity * 255.0f)) << 24;
        int bgColor = opacity | 0x050101;
        graphics.method_25294(this.x, this.y, this.x + w, this.y + h, bgColor);

        // Four 1-pixel strips along the inner edges of the w-by-h box form the border.
        int borderCol = 0xFFDC143C;
        graphics.method_25294(this.x, this.y, this.x + w, this.y + 1, borderCol);
        graphics.method_25294(this.x, this.y + h - 1, this.x + w, this.y + h, borderCol);
        graphics.method_25294(this.x, this.y, this.x + 1, this.y + h, borderCol);
        graphics.method_25294(this.x + w - 1, this.y, this.x + w, this.y + h, borderCol);

        // Each accent reaches one pixel outside the box and accentSize pixels inward, so with
        // accentSize 2 each corner square is 3 by 3.
        int accentSize = 2;
        int accentCol = 0xFFFF3333;
        
        // Corner accents
        graphics.method_25294(this.x - 1, this.y - 1, this.x + accentSize, this.y + accentSize, accentCol);
        graphics.method_25294(this.x + w - accentSize, this.y - 1, this.x + w + 1, this.y + accentSize, accentCol);
        graphics.method_25294(this.x - 1, this.y + h - accentSize, this.x + accentSize, this.y + h + 1, accentCol);
        graphics.method_25294(this.x + w - accentSize, this.y + h - accentSize, this.x + w + 1, this.y + h + 1, accentCol);
        
        graphics.method_25294(this.x + 1, this.y + 1, this.x + w - 1, this.y + 2, 0x22DC143C);
    }
    
    protected void drawTitle(class_332 graphics, String title, int titleY) {
        graphics.method_51433(mc.field_1772, "▼", this.x + 5, titleY, 0xFFFF0000, false);
        graphics.method_51433(mc.field_1772, title, this.x + 16, titleY, 0xFFDC143C, false);
    }

    /**
     * Accepts the hex value with or without '#' and forces full alpha, so "#FF8800" gives
     * 0xFFFF8800; any failure, including a missing setting, falls back to the crimson used by the
     * border.
     */
    protected int getThemeColor() {
        try {
            String hex = ConfigManager.getConfig().themeColor.replace("#", "");
            return (0xFF000000 | Integer.parseInt(hex, 16));
        } catch (Exception e) {
            return 0xFFDC143C;
        }
    }

    /**
     * Bounds are inclusive and use the scaled size, matching what drawAll renders: width 80 at
     * scale 1.5 covers x to x+120.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= this.x && mouseX <= this.x + (this.width * this.scale) &&
               mouseY >= this.y && mouseY <= this.y + (this.height * this.scale);
    }

    public void mouseClicked(double mouseX, double mouseY, int button) {
        // Only a left click inside the box starts a drag.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && isMouseOver(mouseX, mouseY)) {
            this.dragging = true;
            this.dragX = (int) (mouseX - this.x);
            this.dragY = (int) (mouseY - this.y);
        }
    }

    public void mouseReleased(double mouseX, double mouseY, int button) {
        // Saving only at the end of a drag keeps config writes out of every drag event.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && this.dragging) {
            this.dragging = false;
            saveConfig();
        }
    }

    public void mouseDragged(double mouseX, double mouseY, double deltaX, double deltaY) {
        if (this.dragging) {
            // Subtracting the stored grab offset keeps the same spot of the element under the
            // cursor.
            int newX = (int) (mouseX - this.dragX);
            int newY = (int) (mouseY - this.dragY);

            // Snap to an 8px grid
            int snap = 8;
            // Rounds to the nearest multiple of 8: 13 gives 1.625, which rounds to 2, so 16; 11
            // gives 1.375, which rounds to 1, so 8.
            newX = Math.round((float)newX / snap) * snap;
            newY = Math.round((float)newY / snap) * snap;

            int screenWidth = mc.method_22683().method_4486();
            int screenHeight = mc.method_22683().method_4502();
            
            // Keeps the scaled box on screen: with a screen width of 400 and width 80 at scale 1,
            // x is held between 0 and 320. Because max is applied last, an element wider than the
            // screen is pinned at 0.
            this.x = Math.max(0, Math.min(screenWidth - (int)(this.width * this.scale), newX));
            this.y = Math.max(0, Math.min(screenHeight - (int)(this.height * this.scale), newY));
        }
    }

    public String getName() { return name; }
    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
