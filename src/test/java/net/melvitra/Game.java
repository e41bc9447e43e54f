/*
 * Sets up a fresh game directory under target/games with the compiled mod classes linked into its
 * mods folder, can write a settings file there, then runs the launcher from the stubs build in a
 * child JVM on a list of actions and returns everything it printed.
 */
package net.melvitra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/** Starts the stand-in launcher as the README does, with the built mod classes in DIR/mods, and plays typed actions. */
final class Game {
    final Path dir, config;

    Game() throws IOException {
        dir = Files.createTempDirectory(Files.createDirectories(Path.of("target/games")), "game");
        config = dir.resolve("config/qolmod_config.json");
        Files.createDirectories(dir.resolve("mods"));
        // A link rather than a copy, so each game loads whatever is compiled now; target/classes
        // must already exist.
        Files.createSymbolicLink(dir.resolve("mods/qolmod"), Path.of("target/classes").toAbsolutePath());
    }

    /** Starts the game with these settings in the file. */
    Game settings(String json) throws IOException {
        Files.createDirectories(config.getParent());
        Files.writeString(config, json);
        return this;
    }

    /** Everything the game printed; it must end normally. */
    String play(String loader, List<String> actions) throws Exception {
        Path input = Files.write(dir.resolve("input.txt"), actions);
        // The classpath is relative to the working directory and carries only the launcher and its
        // libraries; the mod itself is found through DIR/mods.
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", "../stubs/target/classes" + File.pathSeparator + "../stubs/target/lib/*",
                "net.minecraft.client.main.Main", "--loader", loader, "--gameDir", dir.toString())
                .redirectInput(input.toFile()).redirectErrorStream(true).start();
        // Reading to the end before waitFor keeps the child from stalling on a full output pipe.
        String out = new String(game.getInputStream().readAllBytes());
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    String play(String loader, String... actions) throws Exception { return play(loader, List.of(actions)); }

    static List<String> lines(String out, String prefix) { return out.lines().filter(line -> line.startsWith(prefix)).toList(); }

    static void assertHas(String out, String... lines) {
        for (String line : lines) assertTrue(out.lines().anyMatch(line::equals), "no \"" + line + "\" in\n" + out);
    }
}
