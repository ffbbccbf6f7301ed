/*
 * Calls ConfigManager directly in the test JVM. FabricLoader here reads the standin.gameDir
 * property on every call, so setting it before each test puts the config and profile files in that
 * test's temporary folder.
 */
package fun.vampire.client.client.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 2, through ConfigManager as ClientClient calls it, with the game dir in a temporary folder. */
class ConfigManagerTest {
    @TempDir
    Path gameDir;
    Path configFile;

    @BeforeEach
    void pointConfigDirAtTempFolder() {
        System.setProperty("standin.gameDir", gameDir.toString());
        configFile = gameDir.resolve("config/vampireclient/config.json");
    }

    @Test
    void defaultsWrittenOnFirstStartAndReadBack() throws IOException {
        ConfigManager.init();
        assertTrue(Files.readString(configFile).contains("\"themeColor\": \"#DC143C\""));
        // The replace depends on the exact text "toggleSprint": false that the first init writes,
        // and the second init must read the edited value back.
        Files.writeString(configFile, Files.readString(configFile).replace("\"toggleSprint\": false", "\"toggleSprint\": true"));
        ConfigManager.init();
        assertTrue(ConfigManager.getConfig().toggleSprint);
        // 17 is the number of HUD elements in the default config.
        assertEquals(17, ConfigManager.getConfig().hudElements.size());
    }

    @Test
    void brokenConfigRestoredFromBackup() throws IOException {
        ConfigManager.init();
        ConfigManager.getConfig().zoomLevel = 6.0f;
        ConfigManager.save();
        ConfigManager.save();
        // After two saves the file is broken by hand. init must still give zoom 6.0 and rewrite
        // the file without the broken text.
        Files.writeString(configFile, "{ broken");
        ConfigManager.init();
        assertEquals(6.0f, ConfigManager.getConfig().zoomLevel);
        assertFalse(Files.readString(configFile).contains("broken"));
    }

    @Test
    void emptyConfigGivesDefaults() throws IOException {
        Files.createDirectories(configFile.getParent());
        // An empty file counts as no config, so the defaults come back: zoom 4.0 and the Default
        // crosshair.
        Files.writeString(configFile, "");
        ConfigManager.init();
        assertEquals(4.0f, ConfigManager.getConfig().zoomLevel);
        assertEquals("Default", ConfigManager.getConfig().crosshairStyle);
    }

    @Test
    void profileSavedThenLoadedBecomesConfig() throws IOException {
        ConfigManager.init();
        ConfigManager.getConfig().themeColor = "#8B0000";
        // A profile saved as Backup is stored under a lower-case file name, and
        // loadProfile("backup") finds it, copying its values into the config and the main file. An
        // unknown name leaves the config as it was.
        ConfigManager.saveProfile("Backup");
        assertTrue(Files.exists(configFile.resolveSibling("profile_backup.json")));
        ConfigManager.getConfig().themeColor = "#DC143C";
        ConfigManager.loadProfile("backup");
        assertEquals("#8B0000", ConfigManager.getConfig().themeColor);
        assertTrue(Files.readString(configFile).contains("#8B0000"));
        ConfigManager.loadProfile("missing");
        assertEquals("#8B0000", ConfigManager.getConfig().themeColor);
    }
}
