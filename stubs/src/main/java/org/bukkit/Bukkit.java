/* Stand-in for the Bukkit server and its API, which cannot be had here: only what the plugin calls. */
package org.bukkit;

/** Static access to the running server. */
public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    /** Called once by the host when it starts. */
    public static void setServer(Server running) {
        server = running;
    }

    /** Sends the message to every online player and to the console. */
    public static void broadcastMessage(String message) {
        server.broadcastMessage(message);
    }
}
