/* Stand-in for the Bukkit server and its API, which cannot be had here: only what the plugin calls. */
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * An online player, typed as NAME: COMMAND on the console. Every change to the player prints a
 * line; effects stay until they are removed, since no game runs to wear them off.
 */
class ConsolePlayer implements Player {
    private final String name;
    private final ConsoleServer server;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    /** An operator has every permission; any other player has none. */
    boolean op;

    ConsolePlayer(String name, ConsoleServer server) {
        this.name = name;
        this.server = server;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String node) {
        return op;
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        server.print(name + " gets " + effect.getType() + " (" + effect.getDuration() + " ticks, amplifier "
                + effect.getAmplifier() + ")");
        return true;
    }

    @Override
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        if (effects.remove(type) != null) {
            server.print(name + " loses " + type);
        }
    }

    @Override
    public void setFoodLevel(int value) {
        server.print(name + "'s food level is set to " + value);
    }
}
