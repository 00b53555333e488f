/* Stand-in for the Bukkit server and its API, which cannot be had here: only what the plugin calls. */
package org.bukkit.plugin;

/** The plugin asks for the manager and calls nothing on it. */
public interface PluginManager {
}
