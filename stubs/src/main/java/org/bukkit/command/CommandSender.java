/* Stand-in for the Bukkit server and its API, which cannot be had here: only what the plugin calls. */
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);

    Server getServer();
}
