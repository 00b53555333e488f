/*
 * Runs the Potionization plugin inside a ConsoleServer and compares the lines it prints with the
 * lines each command should produce. start builds a fresh server in the JUnit temporary folder,
 * loads the plugin from target/classes and makes Alex a joined operator. type clears the shared
 * buffer, feeds console lines in order and returns only what they printed, so each check sees just
 * its own output. The tests cover writing and keeping config.yml, every effect command with its
 * ticks, refusal of a non-operator, potfeed and pot-timing.
 */
package ro.TaldaDor.Potionization;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

class PotionizationTest {
    @TempDir
    File folder;
    /**
     * One buffer per test instance; a second start in the same test prints into it too, which is
     * harmless because type resets it before reading.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ConsoleServer server;

    /** Enables the plugin, then lets Alex, an operator, join. */
    private void start() throws Exception {
        // The stream flushes on each println and writes UTF-8, the same charset type decodes with,
        // so the section-sign colour codes compare equal.
        server = new ConsoleServer(folder, new PrintStream(out, true, StandardCharsets.UTF_8));
        server.load(new File("target/classes"));
        type("join Alex", "op Alex");
    }

    /** What the server prints while the lines are typed. */
    private List<String> type(String... lines) {
        out.reset();
        for (String line : lines) {
            server.handle(line);
        }
        // lines() gives one entry per printed line, with no empty entry for the final line break.
        return out.toString(StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    void enablingWritesTheDefaultConfigAndKeepsAnEditedOne() throws Exception {
        Path config = folder.toPath().resolve("plugins/Potionization/config.yml");
        start();
        try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
            assertEquals(new String(bundled.readAllBytes(), StandardCharsets.UTF_8), Files.readString(config));
        }

        // Writing the file and starting a second server on the same folder checks that enabling
        // leaves an existing config.yml untouched.
        Files.writeString(config, "potblind: POISON\n");
        start();
        assertEquals("potblind: POISON\n", Files.readString(config));
        // The edited file holds only potblind, yet the effect turns into POISON while the 500
        // ticks stay, so the effect type is read from that key.
        assertEquals(List.of("Alex gets POISON (500 ticks, amplifier 1)", "[Alex] " + ChatColor.BLUE + "BLINDED!"),
                type("Alex: potblind"));
    }

    @Test
    void anOpGetsEachConfiguredEffectWithItsTicks() throws Exception {
        start();
        // Each row is command, expected effect type, ticks and blue message; 500 ticks at 20 a
        // second is the 25 seconds that pot-timing reports.
        String[][] commands = {
            {"potblind", "BLINDNESS", "500", "BLINDED!"},
            {"potheal", "HEAL", "100", "HEALED!"},
            {"potnight", "NIGHT_VISION", "500", "NightVision ON!"},
            {"potinv", "INVISIBILITY", "500", "You are now INVISIBLE!"},
            {"potfish", "WATER_BREATHING", "1000", "Half Man Half Fish!"},
            {"pottank", "DAMAGE_RESISTANCE", "500", "STRONGER!"},
            {"potfire", "FIRE_RESISTANCE", "500", "FIRE PROOF!"},
            {"potdmg", "INCREASE_DAMAGE", "500", "EXTRA DAMAGE!"},
            {"potspeed", "SPEED", "500", "SPEEDY!"},
            {"potpois", "POISON", "500", "POISONED!"},
            {"potconf", "CONFUSION", "500", "CONFUSED!"},
            {"pothunger", "HUNGER", "500", "STARVING!"},
        };
        for (String[] c : commands) {
            assertEquals(List.of("Alex gets " + c[1] + " (" + c[2] + " ticks, amplifier 1)",
                    "[Alex] " + ChatColor.BLUE + c[3]), type("Alex: " + c[0]));
        }
    }

    @Test
    void aPlayerWhoIsNotOpIsRefused() throws Exception {
        start();
        // Bea never gets op, so both commands stop at the permission check with the same red line
        // and no effect or food change.
        assertEquals(List.of("Bea joined the game", "[Bea] " + ChatColor.RED + "You don't have acces to that command!",
                "[Bea] " + ChatColor.RED + "You don't have acces to that command!"),
                type("join Bea", "Bea: potblind", "Bea: potfeed"));
    }

    @Test
    void potfeedFillsTheFoodBar() throws Exception {
        start();
        assertEquals(List.of("Alex's food level is set to 20", "[Alex] " + ChatColor.BLUE + "FEEDED!"),
                type("Alex: potfeed"));
    }

    @Test
    void potTimingSendsItsLine() throws Exception {
        start();
        // Durations here are in seconds, e.g. Heal's 100 ticks show as 5 and Water Breathing's
        // 1000 as 50, while Instant Food has none.
        assertEquals(List.of("[Alex] " + ChatColor.RED + "|Blindness: 25 seconds |Heal: 5 seconds "
                + "|Night Vision: 25 seconds |Invisibility: 25 seconds |Confusion: 25 seconds "
                + "|Water Breathing: 50 seconds |Damage Resistance: 25 seconds |Fire Resistance: 25 seconds "
                + "|Extra Damage: 25 seconds |Extra Speed: 25 seconds |Self Poison: 25 seconds "
                + "|Instant Food: INSTANT |Hunger: 25 seconds"), type("Alex: pot-timing"));
    }
}
