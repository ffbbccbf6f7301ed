/*
 * Each test starts the game in a fresh temporary game dir through Host.run, sometimes after
 * seeding the mod's config. It replays scripted input such as positions, items, effects, keys,
 * waits and menu clicks, then looks for exact draw commands, coordinates and colours in the
 * printed frames. Tests that compare a before and an after cut the output at an echoed command,
 * such as "> tap rshift", or use the last frame.
 */
package fun.vampire.client.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fun.vampire.client.Host;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** In-game jobs 3, 6-13 and 20, through the stand-in game as it joins the mod. */
class InGameTest {
    @TempDir
    Path gameDir;

    /** Opens the menu, clicks MODULES, then the toggle of row i (0 sprint, 1 sneak, 3 fullbright), and closes it. */
    static String menuToggle(int row) {
        // Row 3 gives click 320 102, that is 42 + 3 × 20. The tick after tapping rshift lets the
        // menu open before the clicks land.
        return "tap rshift\ntick\nclick 10 170\nclick 320 " + (42 + row * 20) + "\ntap escape";
    }

    @Test
    void hudShowsGameState() throws Exception {
        // The player moves from x 10.5 to 10.7 in one tick, and 0.2 blocks × 20 ticks a second is
        // 4.00 b/s. Yaw -90 reads as EAST at 270°. The helmet's 100 of 363 used leaves 263, or
        // 72%, and the sword's 1400 of 1561 leaves 161. Speed amplifier 1 for 75 s shows as Speed
        // II at 1:15. Time 13000 is 19:00, because day time 0 is 6 AM at 1000 ticks an hour.
        String frame = Host.lastFrame(Host.run(gameDir, "singleplayer the_nether crimson_forest",
                "pos 10.5 64 -3.25", "look -90 10", "tick", "pos 10.7 64 -3.25",
                "effect speed 1 75", "item head diamond_helmet 100/363",
                "item 0 diamond_sword 1400/1561 sharpness=5 unbreaking=3 fire_aspect=2 knockback=1", "select 0",
                "entity 5 12 64 -3 20", "aim 5", "attack", "score Kills Board", "score Steve 12", "score Alex 3",
                "time 13000", "fps 42", "press lmb", "render"));
        for (String line : new String[] {"\"L: 1 (Pk: 1)\"", "\"42\"", "\"Min: 42 Max: 42\"", "\"Offline\"",
                "\"X: 10.700\"", "\"EAST (270.0°)\"", "\"Crimson Forest\"", "\"Nether\"",
                "item 254 22 minecraft:diamond_helmet", "\"72%\"", "\"263/363\"", "\"Speed II\"", "\"1:15\"",
                "\"4.00 b/s\"", "\"Status: WALK\"", "\"1.00 m\"", "\"0%\"", "\"1 Hits\"", "\"Kills Board\"",
                "text 505 113 #FFFFFFFF \"Steve\"", "text 505 123 #FFFFFFFF \"Alex\"", "\"Game: 07:00 PM\"",
                "\"IP: Singleplayer\"", "\"Diamond Sword\"", "\"161 Dur\"", "\"Fire Aspect II\""}) {
            assertTrue(frame.contains(line), line);
        }
        // Knockback, the fourth enchantment given, must be left out.
        assertFalse(frame.contains("Knockback"), "at most three enchantments");
        assertFalse(frame.contains("item 300 400"), "hotbar starts disabled");
    }

    @Test
    void hudOnAServerShowsPingBrandPlayersAndInfoBoard() throws Exception {
        // A latency of 120 ms is drawn in #FFFF5555, and the brand keeps only its first word. Both
        // the IP line and the info board cut the host to 14 characters plus two dots and drop the
        // port.
        String frame = Host.lastFrame(Host.run(gameDir, "join play.example.net:25570 Paper (git-Paper-123)",
                "latency 120", "players 12", "render"));
        assertTrue(frame.contains("text 136 43 #FFFF5555 \"120 ms\""));
        assertTrue(frame.contains("\"Brand: Paper\""));
        assertTrue(frame.contains("\"Players: 12\""));
        assertTrue(frame.contains("\"IP: play.example.n..\""));
        assertTrue(frame.contains("\"Server: play.example.n..\""), "info board without a sidebar objective");
    }

    @Test
    void disabledElementsAreSkippedScaleKeepsTheTopLeftCornerAndHotbarShowsTheSlots() throws Exception {
        // Scaling keeps the element's top left corner: the W key, 19 px in and 18 px wide at scale
        // 1, lands at 10 + 2 × 19 = 48 with a width of 36. With the hotbar at 300, 400, slot 3
        // starts at 300 + 3 × 20 = 360, so the item is at 363, 403 and the selection bar runs from
        // 361 to 381.
        Host.config(gameDir, "{\"hudElements\": {\"wasd\": {\"enabled\": true, \"x\": 10, \"y\": 10, \"scale\": 2.0},"
                + " \"fps\": {\"enabled\": false, \"x\": 120, \"y\": 10, \"scale\": 1.0},"
                + " \"hotbar\": {\"enabled\": true, \"x\": 300, \"y\": 400, \"scale\": 1.0}}}");
        String frame = Host.lastFrame(Host.run(gameDir, "singleplayer", "item 3 golden_apple", "select 3", "render"));
        assertTrue(frame.contains("item 363 403 minecraft:golden_apple"));
        assertTrue(frame.contains("fill 361 401 381 402 #FFDC143C"), "selected hotbar slot");
        assertTrue(frame.contains("fill 48 10 84 46 #661A1A1A"), "W key drawn at twice its size from (10, 10)");
        assertFalse(frame.contains("\"FPS\""));
    }

    @Test
    void cpsCountsPressEdgesOfTheLastSecondAndKeepsThePeak() throws Exception {
        // The first press is held across two renders yet counts once, and the second press makes L
        // 2. After 1100 ms both presses have left the one-second window, so L drops to 0 while Pk
        // keeps 2.
        String output = Host.run(gameDir, "singleplayer", "press lmb", "render", "render", "release lmb", "render",
                "press lmb", "render", "release lmb", "wait 1100", "render");
        assertTrue(output.contains("\"L: 2 (Pk: 2)\""));
        assertTrue(Host.lastFrame(output).contains("\"L: 0 (Pk: 2)\""));
    }

    @Test
    void potionNamesLevelsAndDurations() throws Exception {
        // Amplifier 5 is shown as the number 6, while amplifier 0 is shown as I. Tick 20 takes one
        // second off the 30 s and 5 s effects, giving 0:29 and 0:04, and duration -1 prints **:**.
        String frame = Host.lastFrame(Host.run(gameDir, "singleplayer", "effect strength 5 30", "effect poison 0 -1",
                "effect speed 0 5", "tick 20", "render"));
        assertTrue(frame.contains("text 354 25 #FF55FFFF \"Strength 6\""));
        assertTrue(frame.contains("\"0:29\""));
        assertTrue(frame.contains("text 354 37 #FFFF5555 \"Poison I\""));
        assertTrue(frame.contains("\"**:**\""));
        assertTrue(frame.contains("\"0:04\""));
    }

    @Test
    void toggleSprintSprintsWhileWIsHeldUnlessSneaking() throws Exception {
        Host.config(gameDir, "{\"toggleSprint\": true}");
        // Two ticks after W is pressed the status reads SPRINT; with left shift also held, the
        // last frame is back to WALK.
        String output = Host.run(gameDir, "singleplayer", "press w", "tick", "tick", "render",
                "press lshift", "tick", "tick", "render");
        assertTrue(output.contains("\"Status: SPRINT\""));
        assertTrue(Host.lastFrame(output).contains("\"Status: WALK\""));
    }

    @Test
    void toggleSneakHoldsSneakAndLetsGoWhenTurnedOff() throws Exception {
        Host.config(gameDir, "{\"toggleSneak\": true}");
        // The fill at 10, 153 is the shift key lit in the theme colour, so it marks sneak held by
        // the option. menuToggle(1) turns the option off, and the change is saved.
        String output = Host.run(gameDir, "singleplayer", "tick", "render", menuToggle(1), "tick", "render");
        String shiftHeld = "fill 10 153 66 168 #80DC143C";
        assertTrue(output.substring(0, output.indexOf("> tap rshift")).contains(shiftHeld));
        assertFalse(Host.lastFrame(output).contains(shiftHeld), "sneak key back to its real state once the option is off");
        assertTrue(Host.readConfig(gameDir).contains("\"toggleSneak\": false"));
    }

    @Test
    void fullbrightGivesNightVisionAndFullLightUntilTurnedOff() throws Exception {
        Host.config(gameDir, "{\"fullbrightActive\": true}");
        String output = Host.run(gameDir, "singleplayer", "tick", "render", menuToggle(3), "tick", "render");
        String on = output.substring(0, output.indexOf("> tap rshift"));
        assertTrue(on.contains("light 1.00 1.00 1.00 1.00 1.00 1.00 1.00 1.00 1.00 1.00 1.00 1.00 1.00 1.00 1.00 1.00"));
        assertTrue(on.contains("\"Night Vision I\""));
        assertTrue(output.contains("world renderer reloaded"));
        String off = Host.lastFrame(output);
        assertTrue(off.contains("light 0.00 0.02 0.04"));
        assertFalse(off.contains("Night Vision"));
    }

    @Test
    void fullbrightLeavesNightVisionItDidNotAdd() throws Exception {
        Host.config(gameDir, "{\"fullbrightActive\": true}");
        // Night vision given by a command before the toggle survives turning fullbright off.
        String frame = Host.lastFrame(Host.run(gameDir, "singleplayer", "effect night_vision 0 60", "tick",
                menuToggle(3), "tick", "render"));
        assertTrue(frame.contains("\"Night Vision I\""));
    }

    @Test
    void zoomDividesTheFovWhileCIsHeld() throws Exception {
        Host.config(gameDir, "{\"zoomLevel\": 2.0}");
        // zoomLevel 2 halves the field of view while C is held, 70 / 2 = 35, and it goes back to
        // 70 on release.
        String output = Host.run(gameDir, "singleplayer", "press c", "render", "release c", "render");
        assertTrue(output.contains("fov 35.00"));
        assertTrue(Host.lastFrame(output).contains("fov 70.00"));
    }

    @Test
    void noHurtCamSkipsTheHurtTilt() throws Exception {
        // Two runs share the game dir: the first, with no config, shows the tilt, and the config
        // written in between turns the option on for the second.
        assertTrue(Host.run(gameDir, "singleplayer", "hurt", "render").contains("hurt tilt 12.35"));
        Host.config(gameDir, "{\"noHurtCamActive\": true}");
        assertFalse(Host.run(gameDir, "singleplayer", "hurt", "render").contains("hurt tilt"));
    }

    @Test
    void freeLookTurnsTheCameraAndKeepsThePlayerFacing() throws Exception {
        // While F4 is held the view switches to third person and the camera takes the later look
        // of 120, -10, but the player's heading stays at the 90 set before. Releasing F4 restores
        // first person, which is the last thing printed.
        String output = Host.run(gameDir, "singleplayer", "look 90 0", "press f4", "tick", "look 120 -10", "tick",
                "render", "release f4", "tick");
        assertTrue(output.contains("perspective third_person_back"));
        String frame = Host.lastFrame(output);
        assertTrue(frame.contains("camera 120.0 -10.0 third_person_back"));
        assertTrue(frame.contains("\"WEST (90.0°)\""), "player's facing stays locked");
        assertTrue(output.endsWith("perspective first_person\n"));
    }

    @Test
    void comboCountsHitsOnOneTargetAndKillsOnce() throws Exception {
        // Three attacks on entity 5 give 3 Hits, and attacking 6 restarts at 1 while keeping Max
        // 3. The death of 6 is seen over two renders but counted as one kill, and a left click
        // aimed at nothing clears the combo.
        String output = Host.run(gameDir, "singleplayer", "entity 5 0 64 2", "entity 6 1 64 2", "aim 5",
                "attack", "attack", "attack", "render", "aim 6", "attack", "entity 6 dead", "render", "render",
                "aim none", "press lmb", "render");
        assertTrue(output.contains("\"3 Hits\""));
        String afterKill = output.substring(output.indexOf("> entity 6 dead"));
        assertTrue(afterKill.contains("\"1 Hits\""), "a new target restarts at 1");
        assertTrue(afterKill.contains("\"Max: 3\""));
        String last = Host.lastFrame(output);
        assertTrue(last.contains("\"1 Kills\""), "the kill is counted once");
        assertTrue(last.contains("\"0 Hits\""), "a click on nothing resets the combo");
    }

    @Test
    void comboEndsThreeSecondsAfterTheLastHit() throws Exception {
        // Hits come at 0 and 2000 ms, less than three seconds apart, so the count is 2 at 3500. At
        // 5100, which is 3100 ms after the last hit, it has reset to 0.
        String output = Host.run(gameDir, "singleplayer", "entity 5 0 64 2", "aim 5", "attack", "wait 2000",
                "attack", "wait 1500", "render", "wait 1600", "render");
        assertTrue(output.contains("\"2 Hits\""));
        assertTrue(Host.lastFrame(output).contains("\"0 Hits\""));
    }

    @Test
    void crosshairIsAnXOnEntitiesAndAPlusForCrimsonCircle() throws Exception {
        // The vanilla sprite spans 472 to 487 around the centre of the 960 × 540 window. Aiming at
        // an entity swaps it for the mod's red X, and the Crimson Circle style, set for a second
        // run, draws a line from 476 to 485.
        String output = Host.run(gameDir, "singleplayer", "render", "entity 5 0 64 2", "aim 5", "render");
        assertTrue(output.contains("sprite minecraft:hud/crosshair 472 262 487 277"), "vanilla crosshair");
        String onEntity = Host.lastFrame(output);
        assertTrue(onEntity.contains("fill 475 265 478 266 #FFFF3333"));
        assertFalse(onEntity.contains("sprite minecraft:hud/crosshair"));
        Host.config(gameDir, "{\"crosshairStyle\": \"Crimson Circle\"}");
        assertTrue(Host.run(gameDir, "singleplayer", "render").contains("fill 476 270 485 271 #FFDC143C"));
    }

    @Test
    void fireOverlayIsDrawnLower() throws Exception {
        // The overlay appears only after fire on, and it is drawn with an offset of -0.60.
        String output = Host.run(gameDir, "singleplayer", "render", "fire on", "render");
        assertTrue(Host.lastFrame(output).contains("fire overlay minecraft:block/fire_1 offset -0.60"));
        assertFalse(output.substring(0, output.indexOf("> fire on")).contains("fire overlay"));
    }
}
