/*
 * Draws a full-screen settings menu: a sidebar of seven tabs beside a content area, with mouse
 * clicks turned into edits of the shared Config from ConfigManager.getConfig(). Rendering
 * (method_25394) and click handling (method_25402) each recompute the same pixel layout from px,
 * py and sidebarW, which covers the tab rows, the content origin cx/cy and every control box. A
 * position changed in one of them must be changed in the other, or clicks land on the wrong
 * control. Most content clicks flip or set config fields and persist them with
 * ConfigManager.save(), and HUD element edits call HudManager.loadAll() first. activeTab picks
 * which branch of both methods runs.
 */
package fun.vampire.client.client.gui;

import fun.vampire.client.client.config.Config;
import fun.vampire.client.client.config.ConfigManager;
import fun.vampire.client.client.hud.HudManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

/**
 * The screen's own state is only the selected tab and the panel rectangle; all settings are read
 * from and written to the shared Config, and a new instance starts on tab 0.
 */
@Environment(EnvType.CLIENT)
public class ClickGuiScreen extends class_437 {

    /**
     * Index into tabs, from 0 to 6, set by a sidebar click; both the render switch and the click
     * chain map the same number to the same panel.
     */
    private int activeTab = 0;
    /**
     * A label's position in this array is its tab index, and the switch and click chain are keyed
     * by that number rather than the label, so reordering the labels changes which panel each one
     * opens.
     */
    private final String[] tabs = {
            "HUD", "CUSTOM", "MODULES", "PVP", "PERF", "PROFILES", "ABOUT"
    };

    /**
     * Identifier of the logo texture, drawn as a square at the top of the sidebar.
     */
    private static final class_2960 LOGO_TEXTURE = class_2960.method_60655("client", "textures/logo.png");

    /**
     * Panel origin and size, which method_25426 sets to the whole screen; every box in both
     * rendering and clicking is offset from px/py.
     */
    private int px, py, panelW, panelH;
    /**
     * Sidebar width in pixels. It also fixes the logo size (sidebarW - 10 = 110) and where the
     * content column starts (sidebarW + 15 = 135 from px).
     */
    private int sidebarW = 120;

    /**
     * Keys for the first toggle column on the HUD tab. Index i gives the row y = ly + i*18, and a
     * key missing from config.hudElements leaves its row empty rather than shifting the rows below
     * it up.
     */
    private final String[] col1 = {"wasd", "keystrokes", "cps", "fps", "ping", "coordinates", "armor", "potion", "speed"};
    /**
     * Second column keys, laid out the same way 135 pixels to the right; column 1 has 9 rows and
     * column 2 has 8, so the two columns share row y values.
     */
    private final String[] col2 = {"reach", "hitDelay", "combo", "scoreboard", "serverInfo", "time", "hotbar", "activeItem"};

    public ClickGuiScreen() {
        super(class_2561.method_43470("Vampire Configuration Menu"));
    }

    /**
     * Sizes the panel to field_22789 by field_22790 whenever it runs; panelW feeds the content
     * width computed in method_25394.
     */
    @Override
    protected void method_25426() {
        super.method_25426();
        this.px = 0;
        this.py = 0;
        this.panelW = this.field_22789;
        this.panelH = this.field_22790;
    }

    /**
     * Draws back to front: tint, frame, sidebar separator, logo, tab list, then the active panel,
     * and the superclass pass last so whatever it draws lands on top.
     */
    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        // 1. Full screen background tint
        graphics.method_25294(0, 0, this.field_22789, this.field_22790, 0x99000000); // 60% Black overlay

        // Glowing border matching settings Theme Color
        int themeCol = getThemeColor();
        // Four 1-pixel edge strips in the theme color. getThemeColor re-parses the config on every
        // frame, so a theme click shows on the next draw.
        graphics.method_25294(0, 0, this.field_22789, 1, themeCol); // Top
        graphics.method_25294(0, this.field_22790 - 1, this.field_22789, this.field_22790, themeCol); // Bottom
        graphics.method_25294(0, 0, 1, this.field_22790, themeCol); // Left
        graphics.method_25294(this.field_22789 - 1, 0, this.field_22789, this.field_22790, themeCol); // Right

        // Decorative corner brackets
        int cs = 6;
        // 6x6 squares in each corner in a fixed red that ignores the theme; they are drawn after
        // the edge strips and cover them there.
        graphics.method_25294(0, 0, cs, cs, 0xFFFF3333);
        graphics.method_25294(this.field_22789 - cs, 0, this.field_22789, cs, 0xFFFF3333);
        graphics.method_25294(0, this.field_22790 - cs, cs, this.field_22790, 0xFFFF3333);
        graphics.method_25294(this.field_22789 - cs, this.field_22790 - cs, this.field_22789, this.field_22790, 0xFFFF3333);

        // 2. Draw Sidebar Container Surface Separator
        graphics.method_25294(this.sidebarW, 0, this.sidebarW + 1, this.field_22790, themeCol);

        // 3. Draw Logo.png inside the column dividing block
        graphics.method_25290(class_10799.field_56883, LOGO_TEXTURE,
                px + 5, py + 5,
                0, 0,
                sidebarW - 10, sidebarW - 10,
                sidebarW - 10, sidebarW - 10);

        // 4. Draw Sidebar Tab Options
        for (int i = 0; i < tabs.length; i++) {
            // Row top for tab i is 120 below py with rows 24 apart, so tab 0 spans y 120..140 and
            // tab 6 spans 264..284; the logo ends at 5 + 110 = 115, above the first row.
            int ty = py + 120 + i * 24;
            boolean selected = (i == activeTab);
            // Inclusive on all four edges and inset 5 pixels from each side of the sidebar;
            // method_25402 tests the identical box.
            boolean hovered = mouseX >= px + 5 && mouseX <= px + sidebarW - 5 && mouseY >= ty && mouseY <= ty + 20;

            // Selection takes priority over hover, so a selected tab under the mouse keeps its
            // theme-colored outline.
            if (selected) {
                // Highlight selected tab
                graphics.method_25294(px + 4, ty, px + sidebarW - 4, ty + 1, themeCol);
                graphics.method_25294(px + 4, ty + 19, px + sidebarW - 4, ty + 20, themeCol);
                graphics.method_25294(px + 4, ty, px + 5, ty + 20, themeCol);
                graphics.method_25294(px + sidebarW - 5, ty, px + sidebarW - 4, ty + 20, themeCol);
            } else if (hovered) {
                // A tab that is hovered but not selected gets the same 1-pixel outline in dark
                // red.
                graphics.method_25294(px + 4, ty, px + sidebarW - 4, ty + 1, 0xFF550000);
                graphics.method_25294(px + 4, ty + 19, px + sidebarW - 4, ty + 20, 0xFF550000);
                graphics.method_25294(px + 4, ty, px + 5, ty + 20, 0xFF550000);
                graphics.method_25294(px + sidebarW - 5, ty, px + sidebarW - 4, ty + 20, 0xFF550000);
            }

            // The selected label is white and the others grey; text sits 10 pixels in from px and
            // 6 below the row top.
            int tabTextCol = selected ? 0xFFFFFFFF : 0xFFAAAAAA;
            graphics.method_51433(this.field_22793, tabs[i], px + 10, ty + 6, tabTextCol, false);
        }

        // 5. Draw Active Tab Contents Display Panel
        int cx = px + sidebarW + 15;
        // method_25402 recomputes the content origin the same way; with px = py = 0 and sidebarW =
        // 120, cx = 135 and cy = 15.
        int cy = py + 15;
        // Leaves 15 pixels on each side of the content column; a 427-pixel-wide screen gives 427 -
        // 120 - 30 = 277.
        int cw = panelW - sidebarW - 30;

        // Only the panel for activeTab is drawn; an index outside 0..6 matches no case and leaves
        // the content area empty.
        switch (activeTab) {
            case 0 -> renderHudTab(graphics, cx, cy, cw, mouseX, mouseY);
            case 1 -> renderCustomTab(graphics, cx, cy, cw, mouseX, mouseY);
            case 2 -> renderModulesTab(graphics, cx, cy, cw, mouseX, mouseY);
            case 3 -> renderPvPTab(graphics, cx, cy, cw, mouseX, mouseY);
            case 4 -> renderPerformanceTab(graphics, cx, cy, cw, mouseX, mouseY);
            case 5 -> renderProfilesTab(graphics, cx, cy, cw, mouseX, mouseY);
            case 6 -> renderAboutTab(graphics, cx, cy, cw);
        }

        super.method_25394(graphics, mouseX, mouseY, partialTicks);
    }

    /**
     * Draws two buttons and a toggle per HUD element; each box here has a twin test in the
     * activeTab == 0 branch of method_25402.
     */
    private void renderHudTab(class_332 graphics, int cx, int cy, int cw, int mouseX, int mouseY) {
        graphics.method_51433(this.field_22793, "HUD ELEMENTS STATUS", cx, cy, 0xFFDC143C, false);

        // Edit Position Glass Button
        boolean hoverEdit = mouseX >= cx && mouseX <= cx + 80 && mouseY >= cy + 12 && mouseY <= cy + 26;
        // The box spans x cx..cx+80 and y cy+12..cy+26, which matches hoverEdit above and the
        // click test that opens HudEditScreen.
        drawGlassButton(graphics, cx, cy + 12, 80, 14, "Edit Position", hoverEdit);

        // Reset Positions Glass Button
        boolean hoverReset = mouseX >= cx + 90 && mouseX <= cx + 185 && mouseY >= cy + 12 && mouseY <= cy + 26;
        // 95 wide, starting 90 right of cx; clicking it rewrites fixed positions for the keys of
        // both columns.
        drawGlassButton(graphics, cx + 90, cy + 12, 95, 14, "Reset Positions", hoverReset);

        // Toggle rows begin 32 below the title, just under the button row that ends at cy+26.
        int ly = cy + 32;
        // The config is read live on each frame, so a toggle shows its new state on the draw after
        // a click.
        Config config = ConfigManager.getConfig();

        // Draw Column 1 elements
        for (int i = 0; i < col1.length; i++) {
            String elementKey = col1[i];
            Config.HudElementConfig elementConfig = config.hudElements.get(elementKey);
            // A key absent from hudElements draws nothing but keeps its slot, because itemY
            // depends on i and not on how many rows were drawn.
            if (elementConfig != null) {
                // For example, the fourth key (i = 3) sits at ly + 54.
                int itemY = ly + i * 18;
                graphics.method_51433(this.field_22793, elementKey.toUpperCase(), cx, itemY + 2, 0xFFCCCCCC, false);

                // Interactive Glass Toggle Button
                boolean hoverToggle = mouseX >= cx + 90 && mouseX <= cx + 120 && mouseY >= itemY && mouseY <= itemY + 11;
                // A 30x11 toggle at cx+90; the hover test covers x cx+90..cx+120 and y
                // itemY..itemY+11, edges included.
                drawGlassToggle(graphics, cx + 90, itemY, 30, 11, elementConfig.enabled, hoverToggle);
            }
        }

        // Draw Column 2 elements
        int cx2 = cx + 135;
        // Same row scheme as column 1, with labels at cx2 = cx + 135 and toggles at cx2 + 100,
        // that is cx + 235.
        for (int i = 0; i < col2.length; i++) {
            String elementKey = col2[i];
            Config.HudElementConfig elementConfig = config.hudElements.get(elementKey);
            if (elementConfig != null) {
                int itemY = ly + i * 18;
                graphics.method_51433(this.field_22793, elementKey.toUpperCase(), cx2, itemY + 2, 0xFFCCCCCC, false);

                // Interactive Glass Toggle Button
                boolean hoverToggle = mouseX >= cx2 + 100 && mouseX <= cx2 + 130 && mouseY >= itemY && mouseY <= itemY + 11;
                drawGlassToggle(graphics, cx2 + 100, itemY, 30, 11, elementConfig.enabled, hoverToggle);
            }
        }
    }

    /**
     * Shows two theme swatches, an opacity slider and a font switch; their geometry must match the
     * activeTab == 1 branch of method_25402.
     */
    private void renderCustomTab(class_332 graphics, int cx, int cy, int cw, int mouseX, int mouseY) {
        graphics.method_51433(this.field_22793, "VISUAL CUSTOMIZATION", cx, cy, 0xFFDC143C, false);
        Config config = ConfigManager.getConfig();

        // Theme Color options
        graphics.method_51433(this.field_22793, "Theme Crimson Red:", cx, cy + 20, 0xFFCCCCCC, false);

        // Swatches are 30x12 boxes at y cy+18..cy+30; hovering one only adds a green Select label
        // under it.
        boolean hoverCrimson = mouseX >= cx + 150 && mouseX <= cx + 180 && mouseY >= cy + 18 && mouseY <= cy + 30;
        boolean hoverDarkRed = mouseX >= cx + 190 && mouseX <= cx + 220 && mouseY >= cy + 18 && mouseY <= cy + 30;

        graphics.method_25294(cx + 150, cy + 18, cx + 180, cy + 30, 0xFFDC143C);
        graphics.method_25294(cx + 190, cy + 18, cx + 220, cy + 30, 0xFF8B0000);

        // getThemeColor yields 0xFF plus the parsed hex, so a theme of "#8B0000" gives 0xFF8B0000
        // and outlines the second swatch. A theme matching neither value outlines neither, and an
        // unparsable one falls back to 0xFFDC143C and outlines the first.
        int themeCol = getThemeColor();
        if (themeCol == 0xFFDC143C) {
            drawSelectionBorder(graphics, cx + 150, cy + 18, 30, 12, 0xFFFFFFFF);
        } else if (themeCol == 0xFF8B0000) {
            drawSelectionBorder(graphics, cx + 190, cy + 18, 30, 12, 0xFFFFFFFF);
        }

        if (hoverCrimson) graphics.method_51433(this.field_22793, "Select", cx + 152, cy + 32, 0xFF55FF55, false);
        if (hoverDarkRed) graphics.method_51433(this.field_22793, "Select", cx + 192, cy + 32, 0xFF55FF55, false);

        // Background Opacity Slider
        graphics.method_51433(this.field_22793, String.format("HUD BG Opacity: %.0f%%", config.bgOpacity * 100), cx, cy + 50, 0xFFCCCCCC, false);
        // The track is 200 pixels wide and 4 tall at cy+63..cy+67; the click test accepts the
        // taller band cy+59..cy+71.
        graphics.method_25294(cx, cy + 63, cx + 200, cy + 67, 0x66000000);
        // Knob position: a bgOpacity of 0.25 gives cx + 50, and the filled part of the track runs
        // from cx to that point.
        int sx = cx + (int)(config.bgOpacity * 200.0f);
        graphics.method_25294(cx, cy + 63, sx, cy + 67, themeCol);
        // An 8x8 white knob centred on sx, edged by four 1-pixel theme-colored strips.
        graphics.method_25294(sx - 4, cy + 61, sx + 4, cy + 69, 0xFFFFFFFF);
        graphics.method_25294(sx - 4, cy + 61, sx + 4, cy + 62, themeCol);
        graphics.method_25294(sx - 4, cy + 68, sx + 4, cy + 69, themeCol);
        graphics.method_25294(sx - 4, cy + 61, sx - 3, cy + 69, themeCol);
        graphics.method_25294(sx + 3, cy + 61, sx + 4, cy + 69, themeCol);

        // Toggle Gothic Font button
        graphics.method_51433(this.field_22793, "Font Rendering: " + config.fontName, cx, cy + 85, 0xFFCCCCCC, false);
        boolean hoverFont = mouseX >= cx && mouseX <= cx + 120 && mouseY >= cy + 96 && mouseY <= cy + 110;
        drawGlassButton(graphics, cx, cy + 96, 120, 14, "Toggle Gothic style", hoverFont);
    }

    /**
     * The order of labels and the order of states must line up, and both must match the index
     * chain in the activeTab == 2 branch of method_25402.
     */
    private void renderModulesTab(class_332 graphics, int cx, int cy, int cw, int mouseX, int mouseY) {
        graphics.method_51433(this.field_22793, "CLIENT FUNCTIONAL MODULES", cx, cy, 0xFFDC143C, false);
        Config config = ConfigManager.getConfig();

        String[] modulesList = {"Toggle Sprint", "Toggle Sneak", "360 Perspective", "Fullbright", "No Hurt Cam"};
        // The five flags are copied each frame, indexed like modulesList.
        boolean[] states = {config.toggleSprint, config.toggleSneak, config.perspectiveActive, config.fullbrightActive, config.noHurtCamActive};

        int ly = cy + 24;
        for (int i = 0; i < modulesList.length; i++) {
            // Rows are 20 apart starting 24 below the title; Fullbright (i = 3) sits at cy + 84.
            int itemY = ly + i * 20;
            graphics.method_51433(this.field_22793, modulesList[i], cx, itemY + 2, 0xFFCCCCCC, false);

            boolean hoverToggle = mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= itemY && mouseY <= itemY + 12;
            drawGlassToggle(graphics, cx + 180, itemY, 40, 12, states[i], hoverToggle);
        }
    }

    /**
     * Three toggles at 22-pixel steps plus a crosshair button; the activeTab == 3 branch of
     * method_25402 tests the same boxes.
     */
    private void renderPvPTab(class_332 graphics, int cx, int cy, int cw, int mouseX, int mouseY) {
        graphics.method_51433(this.field_22793, "PVP SETTINGS & COUNTERS", cx, cy, 0xFFDC143C, false);
        Config config = ConfigManager.getConfig();

        graphics.method_51433(this.field_22793, "Target Reach Display", cx, cy + 20, 0xFFCCCCCC, false);
        boolean hoverReach = mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 18 && mouseY <= cy + 30;
        drawGlassToggle(graphics, cx + 180, cy + 18, 40, 12, config.reachDisplayEnabled, hoverReach);

        graphics.method_51433(this.field_22793, "Weapon Cooldown Indicator", cx, cy + 42, 0xFFCCCCCC, false);
        boolean hoverCooldown = mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 40 && mouseY <= cy + 52;
        drawGlassToggle(graphics, cx + 180, cy + 40, 40, 12, config.hitDelayEnabled, hoverCooldown);

        graphics.method_51433(this.field_22793, "Combo Striker Tracker", cx, cy + 64, 0xFFCCCCCC, false);
        boolean hoverCombo = mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 62 && mouseY <= cy + 74;
        drawGlassToggle(graphics, cx + 180, cy + 62, 40, 12, config.comboCounterEnabled, hoverCombo);

        // Prints crosshairStyle as stored; Cycle Style switches it between "Default" and "Crimson
        // Circle".
        graphics.method_51433(this.field_22793, "Crosshair: " + config.crosshairStyle, cx, cy + 86, 0xFFCCCCCC, false);
        boolean hoverCross = mouseX >= cx && mouseX <= cx + 80 && mouseY >= cy + 96 && mouseY <= cy + 108;
        drawGlassButton(graphics, cx, cy + 96, 80, 12, "Cycle Style", hoverCross);
    }

    /**
     * Three toggles 20 pixels apart, each 12 tall at cy+18, cy+38 and cy+58, matched by the
     * activeTab == 4 branch of method_25402.
     */
    private void renderPerformanceTab(class_332 graphics, int cx, int cy, int cw, int mouseX, int mouseY) {
        graphics.method_51433(this.field_22793, "PERFORMANCE ENGINE", cx, cy, 0xFFDC143C, false);
        Config config = ConfigManager.getConfig();

        graphics.method_51433(this.field_22793, "Entity Culling (Fast)", cx, cy + 20, 0xFFCCCCCC, false);
        boolean hoverCull = mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 18 && mouseY <= cy + 30;
        drawGlassToggle(graphics, cx + 180, cy + 18, 40, 12, config.entityCulling, hoverCull);

        graphics.method_51433(this.field_22793, "Draw Particle Effects", cx, cy + 40, 0xFFCCCCCC, false);
        boolean hoverPart = mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 38 && mouseY <= cy + 50;
        drawGlassToggle(graphics, cx + 180, cy + 38, 40, 12, config.particlesEnabled, hoverPart);

        graphics.method_51433(this.field_22793, "VSync Sync Rendering", cx, cy + 60, 0xFFCCCCCC, false);
        boolean hoverVsync = mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 58 && mouseY <= cy + 70;
        drawGlassToggle(graphics, cx + 180, cy + 58, 40, 12, config.vsyncEnabled, hoverVsync);
    }

    /**
     * Four 100x14 buttons in a 2x2 grid with a 10-pixel gap, on rows cy+35 and cy+60. The status
     * line is fixed text and does not reflect which profile was loaded.
     */
    private void renderProfilesTab(class_332 graphics, int cx, int cy, int cw, int mouseX, int mouseY) {
        graphics.method_51433(this.field_22793, "PROFILES MANAGER", cx, cy, 0xFFDC143C, false);

        graphics.method_51433(this.field_22793, "Default layout: loaded.", cx, cy + 20, 0xFFCCCCCC, false);

        // Load PvP Layout card
        boolean hoverPvpLayout = mouseX >= cx && mouseX <= cx + 100 && mouseY >= cy + 35 && mouseY <= cy + 49;
        drawGlassButton(graphics, cx, cy + 35, 100, 14, "Load PvP Layout", hoverPvpLayout);

        // Load Min Layout
        boolean hoverMinLayout = mouseX >= cx + 110 && mouseX <= cx + 210 && mouseY >= cy + 35 && mouseY <= cy + 49;
        drawGlassButton(graphics, cx + 110, cy + 35, 100, 14, "Load Min Layout", hoverMinLayout);

        // Save Custom Profile Button
        boolean hoverSave = mouseX >= cx && mouseX <= cx + 100 && mouseY >= cy + 60 && mouseY <= cy + 74;
        drawGlassButton(graphics, cx, cy + 60, 100, 14, "Save Profile", hoverSave);

        // Load Backup Profile Button
        boolean hoverLoad = mouseX >= cx + 110 && mouseX <= cx + 210 && mouseY >= cy + 60 && mouseY <= cy + 74;
        drawGlassButton(graphics, cx + 110, cy + 60, 100, 14, "Load Backup", hoverLoad);
    }

    /**
     * Fixed text only; nothing on this tab is clickable, which is why it takes no mouse
     * coordinates.
     */
    private void renderAboutTab(class_332 graphics, int cx, int cy, int cw) {
        graphics.method_51433(this.field_22793, "ABOUT VAMPIRE CLIENT", cx, cy, 0xFFDC143C, false);

        graphics.method_51433(this.field_22793, "Mod Version: 1.0.0 (Fabric 1.21.11)", cx, cy + 18, 0xFFCCCCCC, false);
        graphics.method_51433(this.field_22793, "Theme Style: Dracula Velvet Red Gothic", cx, cy + 28, 0xFFCCCCCC, false);
        graphics.method_51433(this.field_22793, "Author: made by Jordan Vale", cx, cy + 38, 0xFFCCCCCC, false);

        graphics.method_51433(this.field_22793, "Active hotkey: RIGHT SHIFT (opens menu)", cx, cy + 54, 0xFFFFFF55, false);

        graphics.method_51433(this.field_22793, "Changelog v1.0.0:", cx, cy + 74, 0xFFDC143C, false);
        graphics.method_51433(this.field_22793, "- Released fully draggable HUD overlays", cx, cy + 86, 0xFFAAAAAA, false);
        graphics.method_51433(this.field_22793, "- Built double click CPS rate indicators", cx, cy + 96, 0xFFAAAAAA, false);
        graphics.method_51433(this.field_22793, "- Integrated weapon strike combo decay systems", cx, cy + 106, 0xFFAAAAAA, false);
        graphics.method_51433(this.field_22793, "- Implemented Auto-Sprint and HUD opacity", cx, cy + 116, 0xFFAAAAAA, false);
    }

    /**
     * Resolves a click in fixed priority: sidebar tabs first, whatever panel is open, then only
     * the controls of activeTab. The first matching box acts and returns true, and a click that
     * hits nothing is passed to the superclass.
     */
    @Override
    public boolean method_25402(class_11909 event, boolean doubleClick) {
        double mouseX = event.comp_4798();
        double mouseY = event.comp_4799();

        for (int i = 0; i < tabs.length; i++) {
            // Same row formula as rendering, so tab i covers y 120 + 24i through 140 + 24i.
            int ty = py + 120 + i * 24;
            if (mouseX >= px + 5 && mouseX <= px + sidebarW - 5 && mouseY >= ty && mouseY <= ty + 20) {
                activeTab = i;
                // Plays class_3417.field_15015 on every tab click, including a click on the tab
                // that is already active.
                this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
                return true;
            }
        }

        // Content origin, recomputed exactly as in method_25394.
        int cx = px + sidebarW + 15;
        int cy = py + 15;
        Config config = ConfigManager.getConfig();

        if (activeTab == 0) {
            // Switches to HudEditScreen; nothing is changed or saved here.
            if (mouseX >= cx && mouseX <= cx + 80 && mouseY >= cy + 12 && mouseY <= cy + 26) {
                this.field_22787.method_1507(new HudEditScreen());
                return true;
            }
            if (mouseX >= cx + 90 && mouseX <= cx + 185 && mouseY >= cy + 12 && mouseY <= cy + 26) {
                // Sets fixed x/y for all seventeen keys of col1 and col2 and leaves their enabled
                // flags alone. Each key must be present in hudElements, because the result of get
                // is used directly.
                config.hudElements.get("wasd").x = 10; config.hudElements.get("wasd").y = 10;
                config.hudElements.get("keystrokes").x = 10; config.hudElements.get("keystrokes").y = 80;
                config.hudElements.get("cps").x = 10; config.hudElements.get("cps").y = 172;
                config.hudElements.get("fps").x = 120; config.hudElements.get("fps").y = 10;
                config.hudElements.get("ping").x = 120; config.hudElements.get("ping").y = 46;
                config.hudElements.get("coordinates").x = 10; config.hudElements.get("coordinates").y = 274;
                config.hudElements.get("armor").x = 250; config.hudElements.get("armor").y = 10;
                config.hudElements.get("potion").x = 350; config.hudElements.get("potion").y = 10;
                config.hudElements.get("speed").x = 120; config.hudElements.get("speed").y = 62;
                config.hudElements.get("reach").x = 120; config.hudElements.get("reach").y = 76;
                config.hudElements.get("hitDelay").x = 120; config.hudElements.get("hitDelay").y = 92;
                config.hudElements.get("combo").x = 120; config.hudElements.get("combo").y = 114;
                config.hudElements.get("scoreboard").x = 500; config.hudElements.get("scoreboard").y = 100;
                config.hudElements.get("serverInfo").x = 120; config.hudElements.get("serverInfo").y = 128;
                config.hudElements.get("time").x = 120; config.hudElements.get("time").y = 166;
                config.hudElements.get("hotbar").x = 300; config.hudElements.get("hotbar").y = 400;
                config.hudElements.get("activeItem").x = 10; config.hudElements.get("activeItem").y = 318;
                // The HUD reloads from the edited config before it is written out; the element
                // toggles and both layout buttons below end the same way.
                HudManager.loadAll();
                ConfigManager.save();
                return true;
            }

            // Same layout as rendering: ly = cy + 32 with 18 pixels per row.
            int ly = cy + 32;
            for (int i = 0; i < col1.length; i++) {
                int itemY = ly + i * 18;
                // A click at y = ly + 40 with x inside cx+90..cx+120 matches i = 2 (itemY
                // ly+36..ly+47) and flips "cps".
                if (mouseX >= cx + 90 && mouseX <= cx + 120 && mouseY >= itemY && mouseY <= itemY + 11) {
                    Config.HudElementConfig elementConfig = config.hudElements.get(col1[i]);
                    if (elementConfig != null) {
                        elementConfig.enabled = !elementConfig.enabled;
                        HudManager.loadAll();
                        ConfigManager.save();
                    }
                    // Returns true even when the key has no entry, so a click on an empty slot is
                    // consumed instead of reaching the superclass.
                    return true;
                }
            }
            int cx2 = cx + 135;
            for (int i = 0; i < col2.length; i++) {
                int itemY = ly + i * 18;
                if (mouseX >= cx2 + 100 && mouseX <= cx2 + 130 && mouseY >= itemY && mouseY <= itemY + 11) {
                    Config.HudElementConfig elementConfig = config.hudElements.get(col2[i]);
                    if (elementConfig != null) {
                        elementConfig.enabled = !elementConfig.enabled;
                        HudManager.loadAll();
                        ConfigManager.save();
                    }
                    return true;
                }
            }
        } else if (activeTab == 1) {
            // The swatch stores a hex string rather than an int, and getThemeColor parses it on
            // each draw.
            if (mouseX >= cx + 150 && mouseX <= cx + 180 && mouseY >= cy + 18 && mouseY <= cy + 30) {
                config.themeColor = "#DC143C";
                ConfigManager.save();
                return true;
            }
            if (mouseX >= cx + 190 && mouseX <= cx + 220 && mouseY >= cy + 18 && mouseY <= cy + 30) {
                config.themeColor = "#8B0000";
                ConfigManager.save();
                return true;
            }
            // Hit band is x cx..cx+200 and y cy+59..cy+71, with ratio = (mouseX - cx) / 200. A
            // click 150 pixels in gives 0.75, and the clamp holds the value to 0..1.
            if (mouseX >= cx && mouseX <= cx + 200 && mouseY >= cy + 59 && mouseY <= cy + 71) {
                float ratio = (float)(mouseX - cx) / 200.0f;
                config.bgOpacity = Math.max(0.0f, Math.min(1.0f, ratio));
                ConfigManager.save();
                return true;
            }
            if (mouseX >= cx && mouseX <= cx + 120 && mouseY >= cy + 96 && mouseY <= cy + 110) {
                config.fontName = config.fontName.equals("Default") ? "Gothic Red" : "Default";
                ConfigManager.save();
                return true;
            }
        } else if (activeTab == 2) {
            // Only the length of this list is used here, giving five rows at 20-pixel steps from
            // cy + 24.
            String[] modulesList = {"Toggle Sprint", "Toggle Sneak", "360 Perspective", "Fullbright", "No Hurt Cam"};
            int ly = cy + 24;
            for (int i = 0; i < modulesList.length; i++) {
                int itemY = ly + i * 20;
                if (mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= itemY && mouseY <= itemY + 12) {
                    // The row index selects the flag, in the same order as the states array in
                    // renderModulesTab.
                    if (i == 0) config.toggleSprint = !config.toggleSprint;
                    else if (i == 1) config.toggleSneak = !config.toggleSneak;
                    else if (i == 2) config.perspectiveActive = !config.perspectiveActive;
                    else if (i == 3) {
                        config.fullbrightActive = !config.fullbrightActive;
                        // Fullbright also calls method_3279 on field_1769, but only when that
                        // field is non-null; the flag flips either way.
                        if (this.field_22787.field_1769 != null) {
                            this.field_22787.field_1769.method_3279();
                        }
                    }
                    else if (i == 4) config.noHurtCamActive = !config.noHurtCamActive;
                    // One save after whichever of the five flags changed.
                    ConfigManager.save();
                    return true;
                }
            }
        } else if (activeTab == 3) {
            if (mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 18 && mouseY <= cy + 30) {
                config.reachDisplayEnabled = !config.reachDisplayEnabled;
                ConfigManager.save();
                return true;
            }
            if (mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 40 && mouseY <= cy + 52) {
                config.hitDelayEnabled = !config.hitDelayEnabled;
                ConfigManager.save();
                return true;
            }
            if (mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 62 && mouseY <= cy + 74) {
                config.comboCounterEnabled = !config.comboCounterEnabled;
                ConfigManager.save();
                return true;
            }
            if (mouseX >= cx && mouseX <= cx + 80 && mouseY >= cy + 96 && mouseY <= cy + 108) {
                config.crosshairStyle = config.crosshairStyle.equals("Default") ? "Crimson Circle" : "Default";
                ConfigManager.save();
                return true;
            }
        } else if (activeTab == 4) {
            if (mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 18 && mouseY <= cy + 30) {
                config.entityCulling = !config.entityCulling;
                ConfigManager.save();
                return true;
            }
            if (mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 38 && mouseY <= cy + 50) {
                config.particlesEnabled = !config.particlesEnabled;
                ConfigManager.save();
                return true;
            }
            if (mouseX >= cx + 180 && mouseX <= cx + 220 && mouseY >= cy + 58 && mouseY <= cy + 70) {
                config.vsyncEnabled = !config.vsyncEnabled;
                ConfigManager.save();
                return true;
            }
        } else if (activeTab == 5) {
            // Turns on the three PvP flags and the cps, reach, combo and hitDelay elements, then
            // stacks reach, combo and hitDelay 20 pixels apart at x cx - 20. With cx = 135 and cy
            // = 15 that gives x 115 and y 35, 55 and 75; cps keeps its position.
            if (mouseX >= cx && mouseX <= cx + 100 && mouseY >= cy + 35 && mouseY <= cy + 49) {
                config.reachDisplayEnabled = true;
                config.hitDelayEnabled = true;
                config.comboCounterEnabled = true;
                config.hudElements.get("cps").enabled = true;
                config.hudElements.get("reach").enabled = true;
                config.hudElements.get("combo").enabled = true;
                config.hudElements.get("hitDelay").enabled = true;

                config.hudElements.get("reach").x = cx - 20; config.hudElements.get("reach").y = cy + 20;
                config.hudElements.get("combo").x = cx - 20; config.hudElements.get("combo").y = cy + 40;
                config.hudElements.get("hitDelay").x = cx - 20; config.hudElements.get("hitDelay").y = cy + 60;
                HudManager.loadAll();
                ConfigManager.save();
                return true;
            }
            // Leaves only fps and ping enabled and disables every other key in hudElements,
            // including keys shown in neither column; positions are untouched.
            if (mouseX >= cx + 110 && mouseX <= cx + 210 && mouseY >= cy + 35 && mouseY <= cy + 49) {
                for (String key : config.hudElements.keySet()) {
                    config.hudElements.get(key).enabled = key.equals("fps") || key.equals("ping");
                }
                HudManager.loadAll();
                ConfigManager.save();
                return true;
            }
            // Writes the current config as profile "backup" without calling ConfigManager.save or
            // reloading the HUD.
            if (mouseX >= cx && mouseX <= cx + 100 && mouseY >= cy + 60 && mouseY <= cy + 74) {
                ConfigManager.saveProfile("backup");
                return true;
            }
            // Reads profile "backup" and reloads the HUD; unlike the other actions, no
            // ConfigManager.save call follows.
            if (mouseX >= cx + 110 && mouseX <= cx + 210 && mouseY >= cy + 60 && mouseY <= cy + 74) {
                ConfigManager.loadProfile("backup");
                HudManager.loadAll();
                return true;
            }
        }

        // Clicks outside every control, including any click when activeTab has no branch, fall
        // through to the superclass.
        return super.method_25402(event, doubleClick);
    }

    /**
     * Draws a filled box, a 1-pixel border, 3x3 corner marks and a centred label; hover raises the
     * fill alpha from 0x88 to 0xDD and brightens the border.
     */
    private void drawGlassButton(class_332 graphics, int bx, int by, int bw, int bh, String label, boolean hovered) {
        int bgColor = hovered ? 0xDD050101 : 0x88050101;
        graphics.method_25294(bx, by, bx + bw, by + bh, bgColor);
        
        int borderCol = hovered ? 0xFFFF0000 : 0xFF990000;
        graphics.method_25294(bx, by, bx + bw, by + 1, borderCol); // top
        graphics.method_25294(bx, by + bh - 1, bx + bw, by + bh, borderCol); // bottom
        graphics.method_25294(bx, by, bx + 1, by + bh, borderCol); // left
        graphics.method_25294(bx + bw - 1, by, bx + bw, by + bh, borderCol); // right

        int accent = 0xFFFF3333; // red corner accents
        // Each corner square spans bx-1..bx+2, overlapping the border and overhanging the box by
        // one pixel, which the hit tests do not include.
        graphics.method_25294(bx - 1, by - 1, bx + 2, by + 2, accent);
        graphics.method_25294(bx + bw - 2, by - 1, bx + bw + 1, by + 2, accent);
        graphics.method_25294(bx - 1, by + bh - 2, bx + 2, by + bh + 1, accent);
        graphics.method_25294(bx + bw - 2, by + bh - 2, bx + bw + 1, by + bh + 1, accent);

        int textCol = hovered ? 0xFFFFDDDD : 0xFFFFFFFF;
        // Centring: with bw = 80 and a label 60 wide, x = bx + 10, and with bh = 14, y = by + 3. A
        // label wider than the box gets a negative offset and spills past both sides.
        int tw = this.field_22793.method_1727(label);
        graphics.method_51433(this.field_22793, label, bx + (bw - tw) / 2, by + (bh - 8) / 2, textCol, false);
    }

    /**
     * Same frame as drawGlassButton, but the border color shows state: green shades when enabled
     * and red when not, each brighter on hover. The label is ON or OFF.
     */
    private void drawGlassToggle(class_332 graphics, int boxX, int boxY, int boxW, int boxH, boolean enabled, boolean hovered) {
        int bgColor = hovered ? 0xDD050101 : 0x88050101;
        graphics.method_25294(boxX, boxY, boxX + boxW, boxY + boxH, bgColor);
        
        int borderCol = enabled ? (hovered ? 0xFF66FF66 : 0xFF33FF33) : (hovered ? 0xFFFF0000 : 0xFF990000);
        graphics.method_25294(boxX, boxY, boxX + boxW, boxY + 1, borderCol); // top
        graphics.method_25294(boxX, boxY + boxH - 1, boxX + boxW, boxY + boxH, borderCol); // bottom
        graphics.method_25294(boxX, boxY, boxX + 1, boxY + boxH, borderCol); // left
        graphics.method_25294(boxX + boxW - 1, boxY, boxX + boxW, boxY + boxH, borderCol); // right
        
        int accent = 0xFFFF3333; // red corner accents
        graphics.method_25294(boxX - 1, boxY - 1, boxX + 2, boxY + 2, accent);
        graphics.method_25294(boxX + boxW - 2, boxY - 1, boxX + boxW + 1, boxY + 2, accent);
        graphics.method_25294(boxX - 1, boxY + boxH - 2, boxX + 2, boxY + boxH + 1, accent);
        graphics.method_25294(boxX + boxW - 2, boxY + boxH - 2, boxX + boxW + 1, boxY + boxH + 1, accent);

        String text = enabled ? "ON" : "OFF";
        int textCol = enabled ? 0xFF55FF55 : 0xFFFF5555;
        int tw = this.field_22793.method_1727(text);
        // A 30x11 toggle with a 12-wide label prints at boxX + 9 and boxY + 1, since integer
        // division turns (11 - 8) / 2 into 1.
        graphics.method_51433(this.field_22793, text, boxX + (boxW - tw) / 2, boxY + (boxH - 8) / 2, textCol, false);
    }

    /**
     * Draws a 1-pixel outline just outside the given box, leaving the box itself uncovered; it
     * marks the active theme swatch.
     */
    private void drawSelectionBorder(class_332 graphics, int bx, int by, int bw, int bh, int color) {
        graphics.method_25294(bx - 1, by - 1, bx + bw + 1, by, color);
        graphics.method_25294(bx - 1, by + bh, bx + bw + 1, by + bh + 1, color);
        graphics.method_25294(bx - 1, by - 1, bx, by + bh + 1, color);
        graphics.method_25294(bx + bw, by - 1, bx + bw + 1, by + bh + 1, color);
    }

    /**
     * Strips any '#' from config.themeColor, parses the rest as hex and forces alpha to 0xFF, so
     * "#8B0000" yields 0xFF8B0000. Any exception, such as a null value, non-hex text or a value
     * too large for an int, returns 0xFFDC143C, the first swatch's color.
     */
    private int getThemeColor() {
        try {
            String hex = ConfigManager.getConfig().themeColor.replace("#", "");
            return 0xFF000000 | Integer.parseInt(hex, 16);
        } catch (Exception e) {
            return 0xFFDC143C;
        }
    }

    @Override
    public boolean method_25404(class_11908 keyEvent) {
        // Escape passes null to method_1507 and reports the key as handled; other keys go to the
        // superclass.
        if (keyEvent.comp_4795() == GLFW.GLFW_KEY_ESCAPE) {
            this.field_22787.method_1507(null);
            return true;
        }
        return super.method_25404(keyEvent);
    }

    @Override
    public boolean method_25422() {
        return true; // pause game simulation
    }
}
