/*
 * Runs the whole game twice through Host. A first start must print the mod's greeting, the title
 * background, the world load and the HUD, and must write a config that has hotbar settings. A
 * second start must read an edited config back.
 */
package fun.vampire.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 1 and 21 (load, the example mixins) and job 2 as the game starts. */
class StartTest {
    @TempDir
    Path gameDir;

    @Test
    void loadAppliesMixinsCallsEntrypointsAndDrawsHud() throws Exception {
        // The first render draws the title screen, and the last one draws the in-game HUD.
        String output = Host.run(gameDir, "render", "singleplayer", "tick", "render");
        assertTrue(output.contains("Hello Fabric world!"));
        assertTrue(output.contains("texture client:textures/vampire_bg.png 0 0 960 540"), "title background from TitleScreenMixin");
        assertTrue(output.contains("server loaded world minecraft:overworld"));
        assertTrue(Host.lastFrame(output).contains("text 136 113 #FFDC143C \"PVP STATS\""));
        assertTrue(Files.readString(gameDir.resolve("config/vampireclient/config.json")).contains("\"hotbar\""));
    }

    @Test
    void secondStartReadsConfigBack() throws Exception {
        Host.run(gameDir, "tick");
        Path config = gameDir.resolve("config/vampireclient/config.json");
        // 0.4 × 255 = 102 = 0x66, which is the alpha of the #66050101 HUD background, so at 0.0
        // that fill must disappear.
        Files.writeString(config, Files.readString(config).replace("\"bgOpacity\": 0.4", "\"bgOpacity\": 0.0"));
        String frame = Host.lastFrame(Host.run(gameDir, "singleplayer", "render"));
        assertFalse(frame.contains("#66050101"), "no HUD background at opacity 0");
    }
}
