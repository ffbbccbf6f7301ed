/*
 * Runs the game's launcher class in a child JVM on the test class path and the given game dir,
 * sends every command up front, and returns the merged output after checking the exit code and the
 * log. The other helpers write or read the mod's config file before or after a run, and cut the
 * last frame out of an output.
 */
package fun.vampire.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Starts the stand-in game with the mod in a JVM of its own (the Mixin library's state is one per
 * JVM), feeds it host commands and returns what it printed.
 */
public final class Host {
    /**
     * Commands are sent one per line, so an argument that holds newlines counts as several
     * commands.
     */
    public static String run(Path gameDir, String... commands) throws IOException, InterruptedException {
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // stderr is merged into stdout, so there is one stream to drain and no second pipe can
        // fill up and stall the child.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "standin.launch.Main", "--gameDir", gameDir.toString()).redirectErrorStream(true).start();
        try (Writer input = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            input.write(String.join("\n", commands) + "\n");
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
        // The check covers the whole output and fails even when the exit code was 0.
        assertFalse(output.contains("Exception") || output.contains("/ERROR]") || output.contains("/WARN]"), output);
        return output;
    }

    /** Writes config/vampireclient/config.json before a start; keys left out keep their defaults. */
    public static void config(Path gameDir, String json) throws IOException {
        Path dir = gameDir.resolve("config/vampireclient");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("config.json"), json);
    }

    public static String readConfig(Path gameDir) throws IOException {
        return Files.readString(gameDir.resolve("config/vampireclient/config.json"));
    }

    /** The lines of the last frame printed. */
    public static String lastFrame(String output) {
        // For output with the lines a, frame, x and end frame, this returns frame and x with their
        // newlines. A frame on the very first line has no newline before it, so it is not found.
        int start = output.lastIndexOf("\nframe\n");
        return output.substring(start + 1, output.indexOf("end frame", start));
    }
}
