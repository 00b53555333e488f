/* Stand-in for the Bukkit server and its API, which cannot be had here: only what the plugin calls. */
package org.bukkit;

import org.bukkit.entity.Player;

public interface Server {
    /** The online player of that name, case ignored, or null. */
    Player getPlayer(String name);

    void broadcastMessage(String message);
}
