/*
 * Drives the Potionization plugin through a ConsoleServer with two operators, Alex and Bea, so
 * commands can target another player. start may first write a config.yml into the plugin's data
 * folder, then builds the server, enables the plugin and lets both join as operators; type resets
 * the buffer and runs console lines, returning only what they printed. The tests cover configured
 * durations, effects and potfeed on a named player, per-player cooldowns, pot reload, pot-stop
 * from a player or the console, and the info, help and reload answers.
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

    /** Writes config.yml when given one, enables the plugin, then lets Alex and Bea, operators, join. */
    private void start(String config) throws Exception {
        if (config != null) {
            File data = new File(folder, "plugins/Potionization");
            data.mkdirs();
            Files.writeString(new File(data, "config.yml").toPath(), config);
        }
        server = new ConsoleServer(folder, new PrintStream(out, true, StandardCharsets.UTF_8));
        server.load(new File("target/classes"));
        // Both are operators, so either may use every command on the other.
        type("join Alex", "op Alex", "join Bea", "op Bea");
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
    void anEffectOnOneselfLastsTheConfiguredSeconds() throws Exception {
        start("blind-time: 3\n");
        // Alex's blindness uses the configured 3 seconds, 60 ticks, while Bea's slowness has no
        // key set and stays at 500 ticks.
        assertEquals(List.of("Alex gets BLINDNESS (60 ticks, amplifier 1)", "[Alex] " + ChatColor.BLUE + "BLINDED!",
                "Bea gets SLOW (500 ticks, amplifier 1)", "[Bea] " + ChatColor.BLUE + "SLOWER!"),
                type("Alex: potblind", "Bea: potslow"));
    }

    @Test
    void anEffectOnANamedPlayerCoolsTheSenderDown() throws Exception {
        start(null);
        // Alex heals Bea and both get a line; Alex's second try falls inside Alex's cooldown; an
        // unknown name gives Player not found; two names give the too-many-args usage.
        assertEquals(List.of("[Alex] " + ChatColor.GOLD + "You have healed [Bea] !",
                "Bea gets HEAL (100 ticks, amplifier 1)",
                "[Bea] " + ChatColor.BLUE + "HEALED By [Alex" + ChatColor.BLUE + "]",
                "[Alex] " + ChatColor.GOLD + "Gathering Magic For Potion...",
                "[Bea] " + ChatColor.RED + "Player not found!",
                "[Bea] " + ChatColor.RED + "Error: Too many args! Usage: /potheal [playername]."),
                type("Alex: potheal Bea", "Alex: potheal Bea", "Bea: potheal Zed", "Bea: potheal Alex Bea"));
    }

    @Test
    void potfeedFeedsOneselfOrANamedPlayer() throws Exception {
        start(null);
        // Fed alone, Alex gets only the food line and FEEDED; fed by Bea, Bea gets a confirmation
        // first, then Alex the food line and a message naming Bea.
        assertEquals(List.of("Alex's food level is set to 20", "[Alex] " + ChatColor.BLUE + "FEEDED!",
                "[Bea] " + ChatColor.GOLD + "You have given [Alex] Feed!", "Alex's food level is set to 20",
                "[Alex] " + ChatColor.BLUE + "Feeded By [Bea" + ChatColor.BLUE + "]"),
                type("Alex: potfeed", "Bea: potfeed Alex"));
    }

    @Test
    void eachUseFreesThePlayerItWasStartedFor() throws Exception {
        start("cooldowns: 1\n");
        // Both players start a cooldown at nearly the same moment; each must end on its own
        // player.
        type("Alex: potblind", "Bea: potheal");
        // The one-second cooldown runs on real time, so the sleep must outlast it before both
        // commands work again.
        Thread.sleep(1500);
        assertEquals(List.of("Alex gets BLINDNESS (500 ticks, amplifier 1)", "[Alex] " + ChatColor.BLUE + "BLINDED!",
                "Bea gets HEAL (100 ticks, amplifier 1)", "[Bea] " + ChatColor.BLUE + "HEALED!"),
                type("Alex: potblind", "Bea: potheal"));
    }

    @Test
    void potReloadRereadsTheConfigForAnOpAlone() throws Exception {
        start(null);
        String usage = "[Alex] " + ChatColor.RED + "ERROR: Usage: /pot reload  !";
        // pot with no word and pot with an extra word after reload both give the same usage line.
        assertEquals(List.of(usage, usage), type("Alex: pot", "Alex: pot reload now"));
        Files.writeString(folder.toPath().resolve("plugins/Potionization/config.yml"), "blind-time: 2\n");
        // Cid joins without op, so pot reload from Cid prints nothing at all, not even a refusal.
        assertEquals(List.of("Cid joined the game"), type("join Cid", "Cid: pot reload"));
        // The console is refused because pot reload needs a player; Alex's reload rereads the
        // edited file, so the next blindness lasts 2 seconds, 40 ticks.
        assertEquals(List.of(ChatColor.RED + "ERROR: You are not able to perform this command, due to your not being a player!",
                "[Alex] " + ChatColor.GREEN + "The config.yml file has been reloaded.",
                "Alex gets BLINDNESS (40 ticks, amplifier 1)", "[Alex] " + ChatColor.BLUE + "BLINDED!"),
                type("pot reload", "Alex: pot reload", "Alex: potblind"));
    }

    @Test
    void potStopClearsEffectsFromOneselfOrANamedPlayer() throws Exception {
        start(null);
        // These lines only give Bea, Alex and Dan effects to remove; their output is not checked.
        type("join Cid", "op Cid", "join Dan", "op Dan", "Alex: potblind Bea", "Cid: potslow Alex", "Cid: potspeed Dan");
        // pot-stop alone clears the sender's own effects, one loses line each; with a name it
        // clears that player's effects and tells both sides.
        assertEquals(List.of("Bea loses BLINDNESS",
                "[Bea] " + ChatColor.GOLD + "You have removed all the active potion effects from you!",
                "Alex loses SLOW",
                "[Dan] " + ChatColor.GOLD + "You have removed all efects on [Alex] !",
                "[Alex] " + ChatColor.GREEN + "Player [Dan] has disabled all the potion effects active on you!"),
                type("Bea: pot-stop", "Dan: pot-stop Alex"));
    }

    @Test
    void theConsoleStopsEffectsOnANamedPlayerOnly() throws Exception {
        start(null);
        type("Alex: potblind Bea");
        // The console without a name is refused with an uncoloured line; with a name it clears
        // Bea's effects, and its own confirmation has no name prefix.
        assertEquals(List.of("Console can't stop effects on itself!",
                "Bea loses BLINDNESS",
                ChatColor.GOLD + "You have removed all efects on [Bea] !",
                "[Bea] " + ChatColor.GREEN + "Console has disabled all the potion effects active on you!"),
                type("pot-stop", "pot-stop Bea"));
    }

    @Test
    void potTimingPothelpPotionizationAndReloadAnswer() throws Exception {
        start("cooldowns: 4\n");
        // The Cooldown entry shows the configured 4 with no space before seconds, and Slowness
        // comes last.
        assertEquals(List.of(ChatColor.RED + "|Cooldown: 4seconds |Blindness: 25 seconds |Heal: 5 seconds "
                + "|Night Vision: 25 seconds |Invisibility: 25 seconds |Confusion: 25 seconds "
                + "|Water Breathing: 50 seconds |Damage Resistance: 25 seconds |Fire Resistance: 25 seconds "
                + "|Extra Damage: 25 seconds |Extra Speed: 25 seconds |Self Poison: 25 seconds "
                + "|Instant Food: INSTANT |Hunger: 25 seconds |Slowness: 25 seconds"), type("pot-timing"));
        List<String> help = type("Alex: pothelp");
        // Help now has 19 lines, the last of them about pot reload.
        assertEquals(19, help.size());
        assertEquals("[Alex] " + ChatColor.GOLD + "/pot reload -reloads plugin configuration", help.get(18));
        assertEquals(List.of(ChatColor.AQUA + "You are using [Potionization] 005,which was developed for bukkit 1.5.1! Thank You!",
                "[Alex] " + ChatColor.RED + "You don't have acces to this command (only for console)!"),
                type("potionization", "Alex: potionization"));
        String reloaded = ChatColor.GREEN + "[Potionization] has been reloaded successfully!";
        // The green line goes to Alex and Bea in the order they joined, then to the console.
        assertEquals(List.of("[INFO] [Potionization] has been disabled and it will no longer work!",
                "[INFO] [Potionization] version=005 type=release has been enabled and it's ready to go!",
                "[Alex] " + reloaded, "[Bea] " + reloaded, reloaded), type("reload"));
    }
}
