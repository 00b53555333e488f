/*
 * Gives the commanding player a potion effect chosen by the command they type. On enable it logs
 * its version and makes sure a default config exists; that config maps each command label to the
 * name of the potion effect type it applies. onCommand is the only entry point: it turns away
 * non-player senders, then compares the label against each known command, checks that command's
 * own permission node, and either applies the effect with a fixed duration or sends a red denial
 * message. Durations are in server ticks at 20 per second, so 500 ticks is 25 seconds, matching
 * the summary that pot-timing prints.
 */
package ro.TaldaDor.Potionization;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Potionization
extends JavaPlugin
{
    public static Bukkit plugin;
    /**
     * The "Minecraft" logger is the server's shared logger, so each message carries the
     * [Potionization] prefix by hand to show where it came from.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
    public void onEnable()
    {
        // The version string comes from the plugin's description file, so the enable message
        // follows whatever version that file declares.
        PluginDescriptionFile pdfFile = getDescription();
        this.logger.info("[Potionization] version=" + pdfFile.getVersion() + " type=release has been enabled and it's ready to go!");
        // The path checked is the data folder followed by config.yml/help.yml; when nothing exists
        // there, saveDefaultConfig copies the bundled config.yml into the data folder, and Bukkit
        // leaves an existing config.yml in place, so a server owner's edits survive restarts.
        File helpFile = new File(getDataFolder() + "/config.yml" + "/help.yml");
        if (!helpFile.exists()) {
            saveDefaultConfig();
        }
    }
    
    public void onDisable()
    {
        this.logger.info("[Potionization] has been disabled and it will no longer work!");
    }
    
    /**
     * commandLabel is the alias the player typed, compared without regard to case, so "PotBlind"
     * and "potblind" reach the same branch. The branches are separate ifs rather than else-ifs,
     * but because every label differs, at most one of them runs per call. The method always
     * returns true, so Bukkit never prints the command's usage text, even when no branch matches.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
        // Console and command-block senders stop here, before any of the casts to Player below
        // could be reached.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only Players can use this command!");
            return true;
        }
        if (commandLabel.equalsIgnoreCase("potblind")) {
            // Each command has its own permission node, split into negative and pozitive groups,
            // so a permissions setup can grant harmful and helpful effects separately.
            if (sender.hasPermission("potionization.bonuses.negative.blind"))
            {
                Player player = (Player)sender;
                // The effect type name is read from config under the same key as the command
                // label, so changing the potblind entry changes which effect this command gives.
                // 500 ticks is 25 seconds, and amplifier 1 means level II, since amplifier 0 is
                // level I.
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potblind")), 500, 1));
                player.sendMessage(ChatColor.BLUE + "BLINDED!");
            }
            else
            {
                Player player = (Player)sender;
                // The sender was already proven to be a Player above, so this cast cannot fail;
                // the same holds for every denial branch below.
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        if (commandLabel.equalsIgnoreCase("potheal")) {
            if (sender.hasPermission("potionization.bonuses.pozitive.heal"))
            {
                Player player = (Player)sender;
                // 100 ticks is the 5 seconds that pot-timing lists for heal.
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potheal")), 100, 1));
                player.sendMessage(ChatColor.BLUE + "HEALED!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        if (commandLabel.equalsIgnoreCase("potnight")) {
            if (sender.hasPermission("potionization.bonuses.pozitive.night"))
            {
                Player player = (Player)sender;
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potnight")), 500, 1));
                player.sendMessage(ChatColor.BLUE + "NightVision ON!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        if (commandLabel.equalsIgnoreCase("potinv")) {
            if (sender.hasPermission("potionization.bonuses.pozitive.inv"))
            {
                Player player = (Player)sender;
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potinv")), 500, 1));
                player.sendMessage(ChatColor.BLUE + "You are now INVISIBLE!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        if (commandLabel.equalsIgnoreCase("potfish")) {
            if (sender.hasPermission("potionization.bonuses.pozitive.fish"))
            {
                Player player = (Player)sender;
                // 1000 ticks, twice the usual duration, gives the 50 seconds that pot-timing lists
                // for water breathing.
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potfish")), 1000, 1));
                player.sendMessage(ChatColor.BLUE + "Half Man Half Fish!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        if (commandLabel.equalsIgnoreCase("pottank")) {
            if (sender.hasPermission("potionization.bonuses.pozitive.tank"))
            {
                Player player = (Player)sender;
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("pottank")), 500, 1));
                player.sendMessage(ChatColor.BLUE + "STRONGER!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        if (commandLabel.equalsIgnoreCase("potfire")) {
            if (sender.hasPermission("potionization.bonuses.pozitive.fire"))
            {
                Player player = (Player)sender;
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potfire")), 500, 1));
                player.sendMessage(ChatColor.BLUE + "FIRE PROOF!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        if (commandLabel.equalsIgnoreCase("potdmg")) {
            if (sender.hasPermission("potionization.bonuses.pozitive.dmg"))
            {
                Player player = (Player)sender;
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potdmg")), 500, 1));
                player.sendMessage(ChatColor.BLUE + "EXTRA DAMAGE!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        if (commandLabel.equalsIgnoreCase("potspeed")) {
            if (sender.hasPermission("potionization.bonuses.pozitive.speed"))
            {
                Player player = (Player)sender;
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potspeed")), 500, 1));
                player.sendMessage(ChatColor.BLUE + "SPEEDY!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        if (commandLabel.equalsIgnoreCase("potpois")) {
            if (sender.hasPermission("potionization.bonuses.negative.pois"))
            {
                Player player = (Player)sender;
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potpois")), 500, 1));
                player.sendMessage(ChatColor.BLUE + "POISONED!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        if (commandLabel.equalsIgnoreCase("potconf")) {
            if (sender.hasPermission("potionization.bonuses.negative.conf"))
            {
                Player player = (Player)sender;
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potconf")), 500, 1));
                player.sendMessage(ChatColor.BLUE + "CONFUSED!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        if (commandLabel.equalsIgnoreCase("pothunger")) {
            if (sender.hasPermission("potionization.bonuses.negative.hunger"))
            {
                Player player = (Player)sender;
                player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("pothunger")), 500, 1));
                player.sendMessage(ChatColor.BLUE + "STARVING!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        // No permission check guards this branch, so any player can read the list. The durations
        // in it are literal text and do not follow the tick values above, so they must be edited
        // by hand whenever a duration changes.
        if (commandLabel.equalsIgnoreCase("pot-timing"))
        {
            Player player = (Player)sender;
            player.sendMessage(ChatColor.RED + "|Blindness: 25 seconds" + " |Heal: 5 seconds" + " |Night Vision: 25 seconds" + " |Invisibility: 25 seconds" + " |Confusion: 25 seconds" + " |Water Breathing: 50 seconds" + " |Damage Resistance: 25 seconds" + " |Fire Resistance: 25 seconds" + " |Extra Damage: 25 seconds" + " |Extra Speed: 25 seconds" + " |Self Poison: 25 seconds" + " |Instant Food: INSTANT" + " |Hunger: 25 seconds");
        }
        if (commandLabel.equalsIgnoreCase("potfeed")) {
            if (sender.hasPermission("potionization.bonuses.pozitive.feed"))
            {
                Player player = (Player)sender;
                // Hunger is filled by setting the food level directly rather than through a potion
                // effect; 20 is the top of the hunger bar, and saturation is left as it was.
                player.setFoodLevel(20);
                player.sendMessage(ChatColor.BLUE + "FEEDED!");
            }
            else
            {
                Player player = (Player)sender;
                player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
            }
        }
        // Also reached after a denial message or an unmatched label, so every path reports the
        // command as handled.
        return true;
    }
}
