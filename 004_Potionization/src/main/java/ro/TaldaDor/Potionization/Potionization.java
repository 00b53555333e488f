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

	public final Logger logger = Logger.getLogger("Minecraft");
	@Override
	public void onEnable() {
		// the plugin description read from plugin.yml
		PluginDescriptionFile pdfFile = this.getDescription();
		// we print to the console a message with the version of the plugin
		// to know that the plugin has been enabled
		this.logger.info(ChatColor.BLUE + "[Potionization]" + pdfFile.getVersion() + "has been enabled and it's ready to go!");
	}
	@Override
	public void onDisable(){
		this.logger.info(ChatColor.RED + "[Potionization]"+ " has been disabled and it will no longer work!");

	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// potion effects can only be applied to players
		if (!(sender instanceof Player)) {
			// Returning false makes Bukkit show the command's usage text from plugin.yml.
			return false;
		}

		//blind command
		if (commandLabel.equalsIgnoreCase("potblind")) {
			Player me = (Player) sender;
			// Duration is in ticks and the amplifier starts at zero: 500 ticks is 25 seconds at 20
			// ticks per second, and 1 is Blindness II.
			me.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 500, 1));
			me.sendMessage(ChatColor.BLUE + "BLINDED!");
		}
		//heal command
		
		if (commandLabel.equalsIgnoreCase("potheal")) {
			Player me = (Player) sender;
			// HEAL is an instant effect, so it applies once, and amplifier 1 heals at level II.
			me.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 500, 1));
			me.sendMessage(ChatColor.BLUE + "HEALED!");
		}
		return true;
	}
}
