/*
 * Checks the Potionization plugin's effect commands and pot-timing by typing them as Alex into a
 * ConsoleServer and comparing the printed lines. Before each test a new server in a temporary
 * folder loads the plugin from target/classes and Alex joins. alexTypes empties the buffer, runs
 * one command as Alex and returns only what that command printed, so rows in a loop never see each
 * other's output.
 */
package ro.TaldaDor.Potionization;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

class PotionizationTest {
    @TempDir
    File folder;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ConsoleServer server;

    @BeforeEach
    void start() throws Exception {
        server = new ConsoleServer(folder, new PrintStream(out, true, StandardCharsets.UTF_8));
        server.load(new File("target/classes"));
        // Alex is never made operator here, and every command below must still give its effect, so
        // the assertions expect no permission check.
        server.handle("join Alex");
    }

    /** What the server prints while Alex types the command. */
    private List<String> alexTypes(String command) {
        out.reset();
        server.handle("Alex: " + command);
        return out.toString(StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    void eachEffectCommandGivesItsEffectAndMessage() {
        // Rows are command, effect type, ticks and blue message; only potheal (100) and potfish
        // (1000) differ from 500 ticks, which is 25 seconds at 20 ticks a second.
        String[][] commands = {
            {"potblind", "BLINDNESS", "500", "BLINDED!"},
            {"potheal", "HEAL", "100", "HEALED!"},
            {"potnight", "NIGHT_VISION", "500", "NightVision ON!"},
            {"potinv", "INVISIBILITY", "500", "You are now INVISIBLE!"},
            {"potconf", "CONFUSION", "500", "CONFUSED!"},
            {"potfish", "WATER_BREATHING", "1000", "Half Man Half Fish!"},
            {"pottank", "DAMAGE_RESISTANCE", "500", "STRONGER!"},
            {"potfire", "FIRE_RESISTANCE", "500", "FIRE PROOF!"},
            {"potdmg", "INCREASE_DAMAGE", "500", "EXTRA DAMAGE!"},
            {"potspeed", "SPEED", "500", "SPEEDY!"},
            {"potpois", "POISON", "500", "POISONED!"},
        };
        // Each row runs in its own alexTypes call, so a failure names the first command whose two
        // lines differ.
        for (String[] c : commands) {
            assertEquals(List.of(
                    "Alex gets " + c[1] + " (" + c[2] + " ticks, amplifier 1)",
                    "[Alex] " + ChatColor.BLUE + c[3]), alexTypes(c[0]));
        }
    }

    @Test
    void potTimingSendsTheTimingLine() {
        // The whole timing line is compared character for character, so any change to the plugin's
        // wording breaks this check.
        assertEquals(List.of("[Alex] " + ChatColor.RED + "|Blindness: 25 seconds |Heal: 5 seconds "
                + "|Night Vision: 25 seconds |Invisibilitty: 25 seconds |Confusion: 25 seconds "
                + "|Water Breathing: 50 seconds |Damage Resistance: 25 seconds |Fire Resistance: 25 seconds "
                + "|Extra Damage: 25 seconds |Extra Speed: 25 seconds |Self Poison: 25 seconds"),
                alexTypes("pot-timing"));
    }
}
