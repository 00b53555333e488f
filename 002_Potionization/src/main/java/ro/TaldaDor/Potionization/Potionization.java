/*
 * Bukkit plugin that gives the calling player a potion effect chosen by the command label they
 * typed, then replies with a short coloured message. Enabling and disabling only write a line to
 * the server log. All work happens in onCommand: it turns away senders that are not players, picks
 * one branch per label, applies an effect with a fixed tick duration and amplifier 1, and reports
 * the command as handled. The pot-timing branch lists those durations in seconds.
 */
package ro.TaldaDor.Potionization;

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

public class Potionization extends JavaPlugin {

    public static Bukkit plugin;
    /**
     * The logger named Minecraft is the server's shared logger, so these lines appear in the main
     * server log.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
    

    @Override
    public void onEnable() {
        PluginDescriptionFile pdfFile = this.getDescription();
        // The version comes from the plugin's description file (plugin.yml), not from code.
        this.logger.info("[Potionization] version=" + pdfFile.getVersion() + " type=release has been enabled and it's ready to go!");
    }

    @Override
    public void onDisable() {
        this.logger.info("[Potionization] has been disabled and it will no longer work!");
    }
    
   /**
    * Branches compare commandLabel, the name or alias the player actually typed, rather than
    * cmd.getName(). An alias declared for one of these commands therefore matches no branch and
    * does nothing. Matching ignores case, so /PotBlind works like /potblind.
    */
   public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
       // This check comes before any branch, so each later cast of sender to Player cannot fail.
       // Console and command block senders get only this error.
       if (!(sender instanceof Player)) {
           sender.sendMessage(ChatColor.RED + "Only Players can use this command!");
           return true;
       }
       if (commandLabel.equalsIgnoreCase("potblind")){
           Player player = (Player) sender;
	   player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 500, 1));
	   player.sendMessage(ChatColor.BLUE + "BLINDED!");
       } else if (commandLabel.equalsIgnoreCase("potheal")){
           Player player = (Player) sender;
           // HEAL is an instant effect, so the 100-tick duration (5 seconds) has no lasting
           // effect, and amplifier 1 heals at level II.
           player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 100, 1));
           player.sendMessage(ChatColor.BLUE + "HEALED!");
       } else if (commandLabel.equalsIgnoreCase("potnight")){
           Player player = (Player) sender;
           player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 500, 1));
           player.sendMessage(ChatColor.BLUE + "NightVision ON!");
       } else if (commandLabel.equalsIgnoreCase("potinv")){
           Player player = (Player) sender;
           player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 500, 1));
           player.sendMessage(ChatColor.BLUE + "You are now INVISIBLE!");
       } else if (commandLabel.equalsIgnoreCase("potconf")){
           Player player = (Player) sender;
           player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 500, 1));
           player.sendMessage(ChatColor.BLUE + "CONFUSED!");
       } else if (commandLabel.equalsIgnoreCase("potfish")){
           Player player = (Player) sender;
           // At 1000 ticks this is twice the usual duration: 1000 / 20 = 50 seconds.
           player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 1000, 1));
           player.sendMessage(ChatColor.BLUE + "Half Man Half Fish!");
       } else if (commandLabel.equalsIgnoreCase("pottank")){
           Player player = (Player) sender;
           player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 500, 1));
           player.sendMessage(ChatColor.BLUE + "STRONGER!");
       } else if (commandLabel.equalsIgnoreCase("potfire")){
           Player player = (Player) sender;
           player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 500, 1));
           player.sendMessage(ChatColor.BLUE + "FIRE PROOF!");
       } else if (commandLabel.equalsIgnoreCase("potdmg")){
           Player player = (Player) sender;
           player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 500, 1));
           player.sendMessage(ChatColor.BLUE + "EXTRA DAMAGE!");
       } else if (commandLabel.equalsIgnoreCase("potspeed")){
           Player player = (Player) sender;
           player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 500, 1));
           player.sendMessage(ChatColor.BLUE + "SPEEDY!");
       } else if (commandLabel.equalsIgnoreCase("potpois")){
           Player player = (Player) sender;
           player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 500, 1));
           player.sendMessage(ChatColor.BLUE + "POISONED!");
       } else if (commandLabel.equalsIgnoreCase("pot-timing")){
           Player player = (Player) sender;
           // The seconds in this text are written by hand and must be kept in step with the tick
           // values above (ticks divided by 20).
           player.sendMessage(ChatColor.RED + "|Blindness: 25 seconds " + 
                                              "|Heal: 5 seconds " + "|Night Vision: 25 seconds " + 
                                              "|Invisibilitty: 25 seconds " + "|Confusion: 25 seconds " + 
                                              "|Water Breathing: 50 seconds " + "|Damage Resistance: 25 seconds " + "|Fire Resistance: 25 seconds " + 
                                              "|Extra Damage: 25 seconds " + "|Extra Speed: 25 seconds " + "|Self Poison: 25 seconds");
       }
   // Returning true on every path stops Bukkit from echoing the plugin.yml usage text, even for
   // labels that match no branch.
   return true;
    }

}
