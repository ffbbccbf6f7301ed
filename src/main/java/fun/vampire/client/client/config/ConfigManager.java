/*
 * Owns the single Config instance and its JSON file in a vampireclient folder under the game
 * config directory, along with a one-step backup and named profiles. init must run before load,
 * save or the profile methods because it sets the file paths they use. Each save copies the
 * existing file to config.json.bak first. A failed load falls back to that backup, and then to
 * defaults.
 */
package fun.vampire.client.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static File configDir;
    private static File configFile;
    private static File backupFile;
    private static Config currentConfig;

    public static void init() {
        configDir = new File(FabricLoader.getInstance().getConfigDir().toFile(), "vampireclient");
        if (!configDir.exists()) {
            configDir.mkdirs();
        }
        configFile = new File(configDir, "config.json");
        backupFile = new File(configDir, "config.json.bak");
        load();
    }

    /**
     * Creates defaults when nothing has been loaded yet, so callers never get null from here.
     */
    public static Config getConfig() {
        if (currentConfig == null) {
            currentConfig = new Config();
        }
        return currentConfig;
    }

    public static void load() {
        // First run: writes a default file, so later saves have something to back up.
        if (!configFile.exists()) {
            currentConfig = new Config();
            save();
            return;
        }
        try (FileReader reader = new FileReader(configFile)) {
            currentConfig = GSON.fromJson(reader, Config.class);
            // Gson returns null for an empty file, which is treated the same as a missing config.
            if (currentConfig == null) {
                currentConfig = new Config();
            }
        } catch (Exception e) {
            System.err.println("[VampireClient] Failed to load config! Attempting backup restoration...");
            e.printStackTrace();
            restoreFromBackup();
        }
    }

    public static void save() {
        if (currentConfig == null) {
            currentConfig = new Config();
        }
        // Back up the old configuration file before writing
        if (configFile.exists()) {
            try {
                Files.copy(configFile.toPath(), backupFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                System.err.println("[VampireClient] Failed to create config backup!");
                e.printStackTrace();
            }
        }

        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(currentConfig, writer);
        } catch (IOException e) {
            System.err.println("[VampireClient] Failed to save config!");
            e.printStackTrace();
        }
    }

    private static void restoreFromBackup() {
        if (backupFile.exists()) {
            try {
                // The backup is copied over the main file before parsing, so the next load reads
                // the restored content.
                Files.copy(backupFile.toPath(), configFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                try (FileReader reader = new FileReader(configFile)) {
                    currentConfig = GSON.fromJson(reader, Config.class);
                }
            } catch (Exception e) {
                // Any failure while copying or parsing ends in defaults, which are saved at once.
                System.err.println("[VampireClient] Failed to restore from backup! Loading default config.");
                currentConfig = new Config();
                save();
            }
        } else {
            currentConfig = new Config();
            save();
        }
    }

    public static void saveProfile(String profileName) {
        // The name is lower-cased, so "PvP" and "pvp" share the file profile_pvp.json.
        File profileFile = new File(configDir, "profile_" + profileName.toLowerCase() + ".json");
        try (FileWriter writer = new FileWriter(profileFile)) {
            GSON.toJson(currentConfig, writer);
        } catch (IOException e) {
            System.err.println("[VampireClient] Failed to save profile " + profileName);
            e.printStackTrace();
        }
    }

    public static void loadProfile(String profileName) {
        File profileFile = new File(configDir, "profile_" + profileName.toLowerCase() + ".json");
        // A missing profile is ignored and the current config stays as it is.
        if (!profileFile.exists()) return;
        try (FileReader reader = new FileReader(profileFile)) {
            Config loaded = GSON.fromJson(reader, Config.class);
            if (loaded != null) {
                // The loaded profile becomes current and is saved as the main config, which backs
                // up the old file first. Only IOException is handled here, so Gson parse errors
                // reach the caller.
                currentConfig = loaded;
                save();
            }
        } catch (IOException e) {
            System.err.println("[VampireClient] Failed to load profile " + profileName);
            e.printStackTrace();
        }
    }
}
