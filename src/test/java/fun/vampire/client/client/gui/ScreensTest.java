/*
 * Each test opens the game through Host.run and drives the mod's screens with clicks at fixed
 * points of the 960 × 540 window. It then checks the frames, the click sounds, the screens opened
 * and the saved config. Within a test the same game dir is reused wherever a later run must see
 * what an earlier run saved.
 */
package fun.vampire.client.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fun.vampire.client.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Screen jobs 4, 5 and 14-19; clicks land where the 960 x 540 frames draw the controls. */
class ScreensTest {
    /**
     * Host.run splits this at the newlines into three commands, and the tick lets the opened menu
     * take effect before the next click.
     */
    private static final String OPEN_MENU = "singleplayer\ntap rshift\ntick";

    @TempDir
    Path gameDir;

    private static String tab(int index) {
        // Tab buttons sit 24 px apart starting at y 126, so tab(5) clicks 10, 246.
        return "click 10 " + (126 + index * 24);
    }

    @Test
    void menuOpensPausesDrawsEveryTabAndSavesChanges() throws Exception {
        // Tab 1 is visited first, and its click at 330, 40 switches the theme to #8B0000, which
        // the later frames, the HUD after escape and the saved config all show. The command window
        // 800 600 checks that the panel border moves to the new bottom edge at 599.
        String output = Host.run(gameDir, OPEN_MENU, "tick", tab(1), "click 330 40", "render", tab(2), "render",
                tab(3), "render", tab(4), "render", tab(5), "render", tab(6), "render", tab(0), "render",
                "window 800 600", "render", "tap escape", "render");
        assertTrue(output.contains("screen Vampire Configuration Menu"));
        assertTrue(output.contains("paused"));
        // split gives one more piece than there are matches, provided the output does not end with
        // the match, since split drops a trailing empty piece. The dots in the pattern are regex
        // wildcards, which also match themselves.
        assertEquals(7, output.split("sound minecraft:ui.button.click").length - 1);
        for (String header : new String[] {"VISUAL CUSTOMIZATION", "CLIENT FUNCTIONAL MODULES", "PVP SETTINGS & COUNTERS",
                "PERFORMANCE ENGINE", "PROFILES MANAGER", "ABOUT VAMPIRE CLIENT", "HUD ELEMENTS STATUS"}) {
            assertTrue(output.contains("\"" + header + "\""), header);
        }
        assertTrue(output.contains("fill 0 0 960 1 #FF8B0000"), "frame in the new theme colour");
        assertTrue(output.contains("fill 0 599 800 600 #FF8B0000"), "panel follows the window");
        assertTrue(output.contains("screen none"));
        assertTrue(Host.lastFrame(output).contains("text 124 13 #FF8B0000 \"FPS\""), "HUD in the new theme");
        assertTrue(Host.readConfig(gameDir).contains("\"themeColor\": \"#8B0000\""));
    }

    @Test
    void everyControlChangesItsSetting() throws Exception {
        Host.run(gameDir, OPEN_MENU, "click 230 50", "click 375 155", tab(1), "click 185 80", "click 140 115",
                tab(2), "click 320 42", "click 320 62", "click 320 82", "click 320 102", "click 320 122",
                tab(3), "click 320 36", "click 320 58", "click 320 80", "click 140 115",
                tab(4), "click 320 36", "click 320 56", "click 320 76");
        // Whitespace is stripped before matching, so formatting does not matter and names with
        // spaces appear joined, as CrimsonCircle and GothicRed.
        String config = Host.readConfig(gameDir).replaceAll("\\s+", "");
        for (String setting : new String[] {"\"wasd\":{\"enabled\":false", "\"hotbar\":{\"enabled\":true", "\"bgOpacity\":0.25",
                "\"fontName\":\"GothicRed\"", "\"toggleSprint\":true", "\"toggleSneak\":true", "\"fullbrightActive\":true",
                "\"noHurtCamActive\":true", "\"reachDisplayEnabled\":false", "\"hitDelayEnabled\":false",
                "\"comboCounterEnabled\":false", "\"crosshairStyle\":\"CrimsonCircle\"", "\"entityCulling\":false",
                "\"particlesEnabled\":false", "\"vsyncEnabled\":false"}) {
            assertTrue(config.contains(setting), setting);
        }
    }

    @Test
    void tabHitBoxesAreInclusiveAndTheOpacitySliderSpansZeroToOne() throws Exception {
        // The clicks at 115, 188 and 10, 189 probe the edges of the tab boxes. The two slider
        // clicks set 100% and then 0%, after which HUD backgrounds are no longer filled.
        String output = Host.run(gameDir, OPEN_MENU, "click 115 188", "click 10 189", tab(1), "click 335 86", "render",
                "click 135 74", "tap escape", "render");
        assertEquals(2, output.split("sound minecraft:ui.button.click").length - 1);
        assertTrue(output.contains("\"HUD BG Opacity: 100%\""));
        assertFalse(Host.lastFrame(output).contains("fill 120 10 195 42"), "no HUD backgrounds at opacity 0");
    }

    @Test
    void layoutsAndBackupProfile() throws Exception {
        // The first run stacks reach, combo and hitDelay at x 115 in 20 px steps from y 35 and
        // saves the backup profile. Later runs in the same dir apply the minimal layout and then
        // load that backup.
        Host.run(gameDir, OPEN_MENU, tab(5), "click 140 55", "click 140 80");
        String pvp = Host.readConfig(gameDir).replaceAll("\\s+", "");
        assertTrue(pvp.contains("\"reach\":{\"enabled\":true,\"x\":115,\"y\":35"));
        assertTrue(pvp.contains("\"combo\":{\"enabled\":true,\"x\":115,\"y\":55"));
        assertTrue(pvp.contains("\"hitDelay\":{\"enabled\":true,\"x\":115,\"y\":75"));
        assertTrue(Files.exists(gameDir.resolve("config/vampireclient/profile_backup.json")));
        String frame = Host.lastFrame(Host.run(gameDir, OPEN_MENU, tab(5), "click 250 55", "tap escape", "render"));
        assertTrue(frame.contains("\"FPS\"") && frame.contains("\"PING\""));
        assertFalse(frame.contains("\"PVP STATS\"") || frame.contains("\"REACH\""), "min layout keeps only fps and ping");
        frame = Host.lastFrame(Host.run(gameDir, OPEN_MENU, tab(5), "click 250 80", "tap escape", "render"));
        assertTrue(frame.contains("text 131 58 #FFDC143C \"PVP STATS\""), "backup loaded back");
    }

    @Test
    void hudEditorDragsSnapsClampsAndSaves() throws Exception {
        // Dragging from 20, 20 to 45, 37 moves WASD from 10, 10 by 25, 17 to 35, 27, which the 8
        // px grid turns into 32, 24. The FPS element, whose box is 75 × 32 at 120, 10, is dragged
        // to 2000, 2000 and clamped to 960 − 75 = 885 and 540 − 32 = 508.
        String output = Host.run(gameDir, OPEN_MENU, "click 150 30", "render", "click 20 20", "drag 45 37 25 27",
                "up 45 37", "click 130 15", "drag 2000 2000 1 1", "up 2000 2000", "tap escape", "render");
        assertTrue(output.contains("screen HUD Editor"));
        String editor = output.substring(output.indexOf("screen HUD Editor"), output.indexOf("> click 20 20"));
        assertTrue(editor.contains("\"WASD\""), "elements drawn with their labels");
        // Exactly one PVP STATS, the editor's own label, shows that the normal HUD is not drawn
        // under the editor.
        assertEquals(1, editor.split("\"PVP STATS\"").length - 1, "normal HUD hidden");
        String config = Host.readConfig(gameDir).replaceAll("\\s+", "");
        assertTrue(config.contains("\"wasd\":{\"enabled\":true,\"x\":32,\"y\":24"), "snapped to 8 px");
        assertTrue(config.contains("\"fps\":{\"enabled\":true,\"x\":885,\"y\":508"), "kept inside the window");
        assertTrue(Host.lastFrame(output).contains("text 58 29 #FFFFFFFF \"W\""));
        // A fresh run clicks Reset Positions at 230, 30, which puts WASD back at 10, 10.
        Host.run(gameDir, OPEN_MENU, "click 230 30");
        assertTrue(Host.readConfig(gameDir).replaceAll("\\s+", "").contains("\"wasd\":{\"enabled\":true,\"x\":10,\"y\":10"), "Reset Positions");
    }

    @Test
    void widgetSkinDrawsButtonsAndSlidersAndLeavesTextFieldsToVanilla() throws Exception {
        // On the title screen, buttons are the mod's dark fills with a ⚔ glyph instead of the
        // button sprite. On the options screen a slider click at 450 sets FOV 98 and draws the
        // knob from 448 to 456. The world list's text field keeps the vanilla sprite.
        String output = Host.run(gameDir, "render", "open options", "click 450 52", "render", "open selectworld", "render");
        String title = output.substring(0, output.indexOf("> open options"));
        assertTrue(title.contains("fill 380 183 580 203 #DD050101"));
        assertTrue(title.contains("text 395 189 #FFFF0000 \"⚔\""));
        assertFalse(title.contains("sprite minecraft:widget/button"));
        String options = output.substring(output.indexOf("> open options"), output.indexOf("> open selectworld"));
        assertTrue(options.contains("fill 329 50 471 54 #44FFFFFF"), "the mod's slider track");
        assertTrue(options.contains("fill 448 44 456 60 #FFFFFFFF"), "knob at the clicked value, read through the accessor");
        assertTrue(options.contains("\"FOV: 98\""));
        assertTrue(Host.lastFrame(output).contains("sprite minecraft:widget/text_field 380 22 580 42"));
    }

    @Test
    void titleScreenHasTheBackgroundAndPartnerHostingButton() throws Exception {
        // The click at 400, 240 hits the added button, which opens a web address, and the Realms
        // button below it is 24 px lower, at 255.
        String output = Host.run(gameDir, "render", "click 400 240");
        assertTrue(output.contains("texture client:textures/vampire_bg.png 0 0 960 540"));
        assertFalse(output.contains("panorama"));
        assertTrue(output.contains("text 435 237 #FFFFFFFF \"Partner Hosting\""));
        assertTrue(output.contains("fill 380 255 580 275 #DD050101"), "Realms moved 24 px down");
        assertTrue(output.contains("open url https://www.hosting-partner.example"));
    }

    @Test
    void multiplayerAndSelectWorldHaveTheBackgroundOtherScreensKeepTheirs() throws Exception {
        // Only the multiplayer and world select screens show the mod's background, so it is
        // counted twice; options keeps the vanilla menu background.
        String output = Host.run(gameDir, "open multiplayer", "render", "open selectworld", "render", "open options", "render");
        assertEquals(2, output.split("texture client:textures/vampire_bg.png 0 0 960 540").length - 1);
        assertTrue(Host.lastFrame(output).contains("texture minecraft:textures/gui/menu_background.png"));
    }

    @Test
    void disconnectedScreenReconnectsToTheLastServer() throws Exception {
        // After a disconnect the screen offers Reconnect, and clicking it at 400, 300 starts a
        // second connection to the same server.
        String output = Host.run(gameDir, "join play.example.net:25570", "tick", "disconnect Timed out", "render",
                "click 400 300");
        String frame = Host.lastFrame(output);
        assertTrue(frame.contains("text 453 296 #FFFFFFFF \"Reconnect\""));
        assertTrue(frame.contains("text 420 320 #FFFFFFFF \"Back to Title Screen\""));
        assertEquals(2, output.split("connection started play.example.net:25570").length - 1);
    }

    @Test
    void loadingOverlayDrawsTheLogoOnce() throws Exception {
        // The logo is a 256 px square centred across the width, 352 = 480 − 128, and it must be
        // drawn exactly once with no vanilla studio logo.
        String frame = Host.lastFrame(Host.run(gameDir, "loading", "render"));
        assertEquals(1, frame.split("texture client:textures/logo.png 352 102 608 358").length - 1);
        assertFalse(frame.contains("mojangstudios"));
    }

    @Test
    void titleLogoIsTheModsLogo() throws Exception {
        // On the title screen the same 256 px logo spans y -90 to 166 and replaces the vanilla
        // one.
        String frame = Host.lastFrame(Host.run(gameDir, "render"));
        assertTrue(frame.contains("texture client:textures/logo.png 352 -90 608 166"));
        assertFalse(frame.contains("minecraft.png"));
    }
}
