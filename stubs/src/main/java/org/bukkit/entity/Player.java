/* Stand-in for the Bukkit server and its API, which cannot be had here: only what the plugin calls. */
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends CommandSender {
    String getName();

    boolean addPotionEffect(PotionEffect effect);

    Collection<PotionEffect> getActivePotionEffects();

    void removePotionEffect(PotionEffectType type);

    void setFoodLevel(int value);
}
