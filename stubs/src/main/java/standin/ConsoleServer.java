/* Stand-in for the Bukkit server and its API, which cannot be had here: only what the plugin calls. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A console server that loads one plugin and reads its lines from standard input:
 * java -jar bukkit-stand-in-console.jar PLUGIN.jar. The lines are listed in README.md.
 * It is also the console, the sender that has every permission.
 */
public class ConsoleServer implements Server, CommandSender {
    private final File folder;
    private final PrintStream out;
    private final Logger logger = Logger.getLogger("Minecraft");
    private final Map<String, ConsolePlayer> players = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private JavaPlugin plugin;

    /** A server in that folder that prints its log and every message to out. */
    public ConsoleServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
        logger.setUseParentHandlers(false);
        for (Handler handler : logger.getHandlers()) {
            logger.removeHandler(handler);
        }
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                out.println("[" + record.getLevel() + "] " + record.getMessage());
                if (record.getThrown() != null) {
                    record.getThrown().printStackTrace(out);
                }
            }

            @Override
            public void flush() {
                out.flush();
            }

            @Override
            public void close() {
            }
        });
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar bukkit-stand-in-console.jar PLUGIN.jar");
            System.exit(2);
        }
        ConsoleServer server = new ConsoleServer(new File("."),
                new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        do {
            line = in.readLine();
        } while (server.handle(line == null ? "stop" : line));
        System.exit(0);
    }

    /** Reads plugin.yml from the jar (or classes folder), creates its main class and enables it. */
    public void load(File path) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()}, getClass().getClassLoader());
        URL yml = loader.findResource("plugin.yml");
        if (yml == null) {
            throw new IllegalArgumentException(path + " holds no plugin.yml");
        }
        PluginDescriptionFile description;
        try (InputStream stream = yml.openStream()) {
            description = new PluginDescriptionFile(stream);
        }
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            commands.put(entry.getKey().toLowerCase(), new Command(String.valueOf(entry.getValue().get("usage"))));
        }
        logger.info("Loading " + description.getName() + " " + description.getVersion() + " from " + path);
        plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class)
                .getDeclaredConstructor().newInstance();
        plugin.initialize(description, new File(folder, "plugins/" + description.getName()));
        plugin.onEnable();
    }

    /** Acts on one console line; false after stop, once the plugin is disabled. */
    public boolean handle(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        if (words[0].isEmpty()) {
            return true;
        }
        if (line.trim().equals("stop")) {
            plugin.onDisable();
            return false;
        }
        if (line.trim().equals("reload")) {
            plugin.onDisable();
            plugin.onEnable();
            // Reload here disables and enables the same plugin object, so its fields keep their
            // values, while Bukkit's reload loads the plugins again as new objects.
            plugin.onReload();
        } else if (words[0].equals("join") && !rest.isEmpty()) {
            players.put(rest.toLowerCase(), new ConsolePlayer(rest, this));
            print(rest + " joined the game");
        } else if (words[0].equals("op") && !rest.isEmpty()) {
            ConsolePlayer player = players.get(rest.toLowerCase());
            if (player == null) {
                print("No player " + rest + " is online");
            } else {
                player.op = true;
                print("Made " + rest + " a server operator");
            }
        } else if (words[0].endsWith(":")) {
            String name = words[0].substring(0, words[0].length() - 1);
            Player player = getPlayer(name);
            if (player == null) {
                print("No player " + name + " is online");
            } else {
                dispatch(player, rest);
            }
        } else {
            dispatch(this, line.trim());
        }
        return true;
    }

    /** Runs a typed command, as the sender, through the plugin that declares it. */
    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return;
        }
        try {
            if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                // The usage text is sent as it stands, even when empty, while Bukkit replaces
                // <command> in it with the typed label and sends nothing for an empty usage.
                sender.sendMessage(command.getUsage());
            }
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while running " + words[0]);
            logger.log(Level.SEVERE, "Error running '" + commandLine + "'", e);
        }
    }

    void print(String text) {
        out.println(text);
    }

    @Override
    public Player getPlayer(String name) {
        // Only an exact name, case ignored, finds a player here, unlike Bukkit's getPlayer, which
        // also matches a player whose name starts with the text.
        return players.get(name.toLowerCase());
    }

    @Override
    public void broadcastMessage(String message) {
        for (Player player : players.values()) {
            player.sendMessage(message);
        }
        sendMessage(message);
    }

    @Override
    public void sendMessage(String message) {
        print(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }

    @Override
    public Server getServer() {
        return this;
    }
}
