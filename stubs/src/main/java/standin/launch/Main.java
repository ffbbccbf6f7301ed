// Stand-in of Fabric Loader's launcher: not the real loader. It reads fabric.mod.json, registers the
// mod's mixin configs with the real Mixin library, calls the entrypoints and starts the stand-in game.
package standin.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Main {
    public static void main(String[] args) throws Exception {
        String gameDir = "run";
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) gameDir = args[i + 1];
        }
        System.setProperty("standin.gameDir", new File(gameDir).getAbsolutePath());

        GameClassLoader loader = new GameClassLoader(classPath(), Main.class.getClassLoader());
        StandInMixinService.loader = loader;
        MixinBootstrap.init();
        List<JsonObject> mods = new ArrayList<>();
        // Only mods on the class path are found; Fabric also loads the jars in the game
        // directory's mods folder.
        for (URL url : Collections.list(loader.findResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                mods.add(mod);
                if (mod.has("mixins")) {
                    for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                        // An entry's environment is ignored, so configs for either side are added;
                        // Fabric skips configs meant for the other side.
                        Mixins.addConfiguration(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
                    }
                }
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        StandInMixinService.phaseConsumer.accept(MixinEnvironment.Phase.INIT);
        StandInMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        loader.transformer = StandInMixinService.transformerFactory.createTransformer();
        Thread.currentThread().setContextClassLoader(loader);

        Class<?> game = Class.forName("net.minecraft.class_310", true, loader);
        Object client = game.getMethod("create").invoke(null);
        for (String kind : new String[] {"main", "client"}) {
            String method = kind.equals("main") ? "onInitialize" : "onInitializeClient";
            for (JsonObject mod : mods) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(kind)) continue;
                for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                    // Each entry must be a class name string; Fabric also accepts objects with an
                    // adapter and value, and method or field references.
                    Class<?> type = Class.forName(name.getAsString(), true, loader);
                    type.getMethod(method).invoke(type.getConstructor().newInstance());
                }
            }
        }
        game.getMethod("method_1514").invoke(client);
    }

    private static URL[] classPath() throws Exception {
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (!entry.isEmpty()) urls.add(new File(entry).toURI().toURL());
        }
        return urls.toArray(new URL[0]);
    }
}
