/* Stand-in for the Bukkit server and its API, which cannot be had here: only what the plugin calls. */
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, CONFUSION, DAMAGE_RESISTANCE, FIRE_RESISTANCE, HEAL, HUNGER, INCREASE_DAMAGE,
    INVISIBILITY, NIGHT_VISION, POISON, SLOW, SPEED, WATER_BREATHING;

    /** The type of that name, case ignored, or null for a name it doesn't know. */
    public static PotionEffectType getByName(String name) {
        for (PotionEffectType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
