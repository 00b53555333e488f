/*
 * Drives the Potionization plugin through a ConsoleServer and matches each command's printed
 * lines. start can first write a config.yml into the plugin's data folder, then builds the server,
 * enables the plugin and makes Alex an operator; type resets the buffer and runs console lines, so
 * each assertion sees only its own output. Tests cover durations and a cooldown read from config,
 * refusals for non-operators and for the console, the console-only potionization command,
 * pot-timing, pothelp and a server reload.
 */
package ro.TaldaDor.Potionization;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

class PotionizationTest {
    @TempDir
    File folder;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ConsoleServer server;

    /** Writes config.yml when given one, enables the plugin, then lets Alex, an operator, join. */
    private void start(String config) throws Exception {
        // null leaves the folder empty so the plugin uses its bundled config.yml; the file must be
        // written before load, since enabling reads it.
        if (config != null) {
            File data = new File(folder, "plugins/Potionization");
            data.mkdirs();
            Files.writeString(new File(data, "config.yml").toPath(), config);
        }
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
        return out.toString(StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    void anEffectLastsTheConfiguredSeconds() throws Exception {
        // blind-time is in seconds: 3 seconds at 20 ticks a second gives the 60 ticks expected
        // below.
        start("blind-time: 3\n");
        assertEquals(List.of("Alex gets BLINDNESS (60 ticks, amplifier 1)", "[Alex] " + ChatColor.BLUE + "BLINDED!"),
                type("Alex: potblind"));
    }

    @Test
    void everyEffectAndPotfeedWaitForTheSharedCooldown() throws Exception {
        start("cooldowns: 1\n");
        // This use starts the one-second cooldown that both following commands then run into.
        type("Alex: potblind");
        assertEquals(List.of("[Alex] " + ChatColor.GOLD + "Gathering Magic For Potion...",
                "[Alex] " + ChatColor.GOLD + "Gathering Magic For Spell..."), type("Alex: potheal", "Alex: potfeed"));
        // The wait runs on real time, so the sleep must outlast the configured second; 1.5 seconds
        // leaves a margin.
        Thread.sleep(1500);
        assertEquals(List.of("Alex gets HEAL (100 ticks, amplifier 1)", "[Alex] " + ChatColor.BLUE + "HEALED!"),
                type("Alex: potheal"));
    }

    @Test
    void aPlayerWhoIsNotOpIsRefusedAndTheConsoleIsNoPlayer() throws Exception {
        start(null);
        // A line without a NAME: prefix runs as the console, which has every permission but is not
        // a player, so potblind answers with the players-only line.
        assertEquals(List.of("Bea joined the game", "[Bea] " + ChatColor.RED + "You don't have acces to that command!",
                ChatColor.RED + "Only Players can use this command!"), type("join Bea", "Bea: potblind", "potblind"));
    }

    @Test
    void potionizationAnswersTheConsoleAlone() throws Exception {
        start(null);
        // potionization works the other way round: it answers the console and refuses Alex, even
        // though Alex is an operator.
        assertEquals(List.of(ChatColor.AQUA + "You are using [Potionization] 003,which was developed for bukkit 1.4.7! Thank You!",
                "[Alex] " + ChatColor.RED + "You don't have acces to this command (only for console)!"),
                type("potionization", "Alex: potionization"));
    }

    @Test
    void potTimingFollowsTheConfig() throws Exception {
        start("blind-time: 7\n");
        // Typed at the console, so no [Alex] prefix; Blindness shows the configured 7 seconds
        // while every other entry keeps its default.
        assertEquals(List.of(ChatColor.RED + "|Blindness: 7 seconds |Heal: 5 seconds |Night Vision: 25 seconds "
                + "|Invisibility: 25 seconds |Confusion: 25 seconds |Water Breathing: 50 seconds "
                + "|Damage Resistance: 25 seconds |Fire Resistance: 25 seconds |Extra Damage: 25 seconds "
                + "|Extra Speed: 25 seconds |Self Poison: 25 seconds |Instant Food: INSTANT |Hunger: 25 seconds"),
                type("pot-timing"));
    }

    @Test
    void pothelpListsTheCommands() throws Exception {
        start(null);
        List<String> help = type("Alex: pothelp");
        // pothelp sends 16 lines; only the first and the last are checked here.
        assertEquals(16, help.size());
        assertEquals("[Alex] " + ChatColor.GOLD + "/potblind -blinds you", help.get(0));
        assertEquals("[Alex] " + ChatColor.GOLD + "/potionization -plugin info (only for console!)", help.get(15));
    }

    @Test
    void reloadBroadcastsToEveryPlayerAndTheConsole() throws Exception {
        start(null);
        String reloaded = ChatColor.GREEN + "[Potionization] has been reloaded successfully!";
        // Both log lines come from disabling and enabling again, then the green line reaches Alex
        // first and the console last.
        assertEquals(List.of("[INFO] [Potionization] has been disabled and it will no longer work!",
                "[INFO] [Potionization] version=003 type=release has been enabled and it's ready to go!",
                "[Alex] " + reloaded, reloaded), type("reload"));
    }
}
