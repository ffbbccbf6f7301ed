// Stand-in of Minecraft's Text (a plain class here, not an interface). Translatable text resolves through the
// en_us.json files on the class path: assets/minecraft/lang and that of each mod in a fabric.mod.json: not the real game.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static Map<String, String> language;
    private final String string;

    protected class_2561(String string) {
        this.string = string;
    }

    public static class_5250 method_43470(String literal) {
        return new class_5250(literal);
    }

    public static class_5250 method_43471(String key) {
        // The key is looked up at once and only en_us is read; the game's translatable text keeps
        // the key and resolves it in the current language when shown.
        return new class_5250(translate(key));
    }

    public String getString() {
        return string;
    }

    @Override
    public String toString() {
        return string;
    }

    public static synchronized String translate(String key) {
        if (language == null) {
            language = new HashMap<>();
            ClassLoader loader = class_2561.class.getClassLoader();
            load(loader.getResourceAsStream("assets/minecraft/lang/en_us.json"));
            try {
                for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                    try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        String id = JsonParser.parseReader(reader).getAsJsonObject().get("id").getAsString();
                        load(loader.getResourceAsStream("assets/" + id + "/lang/en_us.json"));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return language.getOrDefault(key, key);
    }

    private static void load(InputStream in) {
        if (in == null) return;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject entries = JsonParser.parseReader(reader).getAsJsonObject();
            for (String key : entries.keySet()) language.put(key, entries.get(key).getAsString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
