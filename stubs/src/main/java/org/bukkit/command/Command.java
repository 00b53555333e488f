/* Stand-in for the Bukkit server and its API, which cannot be had here: only what the plugin calls. */
package org.bukkit.command;

/** A command that a plugin's plugin.yml declares. */
public class Command {
    private final String usage;

    public Command(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }
}
