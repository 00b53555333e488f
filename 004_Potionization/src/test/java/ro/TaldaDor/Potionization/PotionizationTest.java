/*
 * Runs a whole session against the Potionization plugin in one test: a ConsoleServer loads it from
 * target/classes, Alex joins and becomes operator, uses potblind and potheal, the console types
 * potblind, and stop disables the plugin. Every printed line after the first is then compared in
 * order.
 */
package ro.TaldaDor.Potionization;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

class PotionizationTest {
    @TempDir
    File folder;

    @Test
    void opGetsBlindnessAndHealAndTheConsoleGetsTheUsage() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ConsoleServer server = new ConsoleServer(folder, new PrintStream(out, true, StandardCharsets.UTF_8));
        server.load(new File("target/classes"));
        for (String line : List.of("join Alex", "op Alex", "Alex: potblind", "Alex: potheal", "potblind", "stop")) {
            server.handle(line);
        }

        // skip(1) drops the server's Loading line, which names the path; both effects here last
        // 500 ticks, and the bare /potblind line goes to the console without a name prefix.
        assertEquals(List.of(
                "[INFO] " + ChatColor.BLUE + "[Potionization]004has been enabled and it's ready to go!",
                "Alex joined the game",
                "Made Alex a server operator",
                "Alex gets BLINDNESS (500 ticks, amplifier 1)",
                "[Alex] " + ChatColor.BLUE + "BLINDED!",
                "Alex gets HEAL (500 ticks, amplifier 1)",
                "[Alex] " + ChatColor.BLUE + "HEALED!",
                "/potblind",
                "[INFO] " + ChatColor.RED + "[Potionization] has been disabled and it will no longer work!"),
                out.toString(StandardCharsets.UTF_8).lines().skip(1).toList());
    }
}
