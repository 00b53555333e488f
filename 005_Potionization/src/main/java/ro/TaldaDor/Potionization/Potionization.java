/*
 * Adds chat and console commands that put configured potion effects on the sender or on a named
 * online player, fill their food bar, strip their effects, or show help, timings and version. One
 * onCommand tests the typed label against every command name in turn, reads effect durations and
 * effect type names from the plugin config, and applies the effect in ticks. Each successful use
 * puts the caster, never the target, on one cooldown list shared by all these commands. A
 * CountDown thread per use sleeps the configured cooldown seconds and then takes that caster off
 * the list, so the server thread and those threads both use the list.
 */
package ro.TaldaDor.Potionization;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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

/**
 * JavaPlugin subclass; the server calls onEnable, onDisable and onCommand on it, and the cooldown
 * list plus the countDown reference are the only state kept between commands.
 */
public class Potionization extends JavaPlugin {
    /**
     * Casters waiting out their cooldown. Every add is guarded by a contains check and only
     * CountDown threads remove, so a player is listed at most once at a time. The synchronized
     * wrapper locks each single call, since removals run on separate threads while commands read
     * and add.
     */
    private List<Player> cooldown = Collections.synchronizedList(new ArrayList<Player>());
    /**
     * The CountDown of the latest use. Each use builds a fresh one, sets its list and player, then
     * starts a new thread over it, so each thread frees the player it was started for.
     */
    CountDown countDown = new CountDown();
    public static Bukkit plugin;
    /**
     * Output goes to the server's shared logger named Minecraft, which is why each message carries
     * the [Potionization] tag in its own text.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
    //our on-enable
    public void onEnable () {
    	 // The description supplies the version string printed in the enable line.
    	 PluginDescriptionFile pdfFile = this.getDescription();
         this.logger.info( "[Potionization]" + " version=" + pdfFile.getVersion() + " type=release" + " has been enabled and it's ready to go!");
         File configFile = new File(this.getDataFolder() + "/config.yml" + "/help.yml");
         if (!configFile.exists()) saveDefaultConfig();
    }
    /**
     * Sends a green notice to every online player.
     */
    public void onReload(){
    	Bukkit.broadcastMessage(ChatColor.GREEN + "[Potionization] has been reloaded successfully!");
    }
    //our on-disable
   public void onDisable () {
	   this.logger.info("[Potionization] has been disabled and it will no longer work!");
   }
   /**
    * Dispatches by comparing the typed label, ignoring case, with each command name in a chain of
    * separate if blocks; nothing returns early, so every test runs and at most one block matches.
    * Most effect commands share one shape: no argument puts the effect on the sender, one argument
    * puts it on the online player of that name, more prints a usage error, and a successful use
    * starts the sender's cooldown.
    */
   public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	   
	   // Durations in seconds are read fresh on every command, even for commands that use none of
	   // them; a key missing from config reads as 0, which gives a duration of 0 ticks.
	   int blindtime = getConfig().getInt("blind-time");
	   int healtime = getConfig().getInt("heal-time");
	   int watertime = getConfig().getInt("water-time");
	   int nighttime = getConfig().getInt("night-time");
	   int invtime = getConfig().getInt("invisible-time");
	   int tanktime = getConfig().getInt("tank-time");
	   int hungertime = getConfig().getInt("hunger-time");
	   int poisontime = getConfig().getInt("poison-time");
	   int conftime = getConfig().getInt("confusion-time");
	   int speedtime = getConfig().getInt("speed-time");
	   int firetime = getConfig().getInt("fireproof-time");
	   int dmgtime = getConfig().getInt("extradmg-time");
	   int slowtime = getConfig().getInt("slow-time");
	// Used only for the version in the /potionization reply.
	PluginDescriptionFile pdfFile = this.getDescription();
	// /potionization answers the console and any other non-player sender with the version, and
	// refuses players.
	if(commandLabel.equalsIgnoreCase("potionization")){
		  if (!(sender instanceof Player)) {    
			 sender.sendMessage(ChatColor.AQUA + "You are using " + "[Potionization]" + " " + pdfFile.getVersion()+ 
					 ",which was developed for bukkit 1.5.1! Thank You!");
		 }else sender.sendMessage(ChatColor.RED +"You don't have acces to this command (only for console)!");}
		  // /pot takes exactly one argument; any other count prints the usage line, while a single
		  // argument other than reload, or reload without potionization.admin, gets no reply at
		  // all.
		  if(commandLabel.equalsIgnoreCase("pot")){
			  if (!(sender instanceof Player))
				  sender.sendMessage(ChatColor.RED +"ERROR: You are not able to perform this command, due to your not being a player!");
			  else{
				  Player player = (Player) sender;
				  if(args.length == 1){
					 // The permission is tested only together with the word reload, so both must
					 // hold for a reload to happen.
					 if(args[0].equalsIgnoreCase("reload") && sender.hasPermission("potionization.admin"))
							{
							 // Re-reads config.yml from disk; durations and the cooldown length
							 // are read at each use, so new values apply without a restart.
							 reloadConfig();
							 player.sendMessage(ChatColor.GREEN + "The config.yml file has been reloaded.");
							}
					 
				  }
				  if(args.length != 1) player.sendMessage(ChatColor.RED + "ERROR: Usage: /pot reload  !");
			  }
		  }
	  // /potslow needs a player sender with potionization.bonuses.negative.slow. Zero arguments
	  // slow the sender, one argument slows the named online player while the cooldown falls on
	  // the sender, and more than one only prints the usage error.
	  if(commandLabel.equalsIgnoreCase("potslow")){
		  if (sender instanceof Player) {
			  // This if has no braces, so it governs only the permission if/else below; the
			  // one-argument branch further down is a separate statement, still inside the braced
			  // player check.
			  if(args.length == 0)
			  if(sender.hasPermission("potionization.bonuses.negative.slow")){
				  Player player = (Player) sender;
				  // Checked after the permission, so a player without the permission gets the
				  // refusal even while on cooldown.
				  if (!cooldown.contains(player)) {	                  
					  // The effect type comes from the config key potslow, looked up by name;
					  // duration turns seconds into ticks at 20 per second, so slow-time 15 gives
					  // 300 ticks, and amplifier 1 is the effect's second level.
					  player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potslow")),  slowtime*20, 1));
					  player.sendMessage(ChatColor.BLUE + "SLOWER!");
					  // The caster is listed before the thread starts, so the thread's removal
					  // cannot run ahead of this add.
					  cooldown.add(player);
					  countDown = new CountDown();
					  countDown.setList(cooldown);
					  countDown.setPlayer(player);
					  // The thread sleeps the cooldown seconds it reads when it begins and then
					  // removes this caster; no handle to it is kept.
					  new Thread(countDown).start();
					  }else{
						  Player player1 = (Player) sender;
						  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
				  }else{
				  Player player = (Player) sender;
				  player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			  }
			  
			  // Target branch. Checks run in the order permission, target lookup, then the
			  // caster's cooldown, so a wrong name reports Player not found even during a
			  // cooldown.
			  if(args.length == 1){
				  if(sender.hasPermission("potionization.bonuses.negative.slow")){
				  Player player = (Player) sender;
				  // Looks up an online player by the given name; null means no match and leads to
				  // the Player not found reply.
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					if(targetplayer != null){
						 // The cooldown is keyed on the caster, not the target, so one target can
						 // receive effects from several players in a row, while a caster on
						 // cooldown cannot cast at anyone.
						 if(!cooldown.contains(player)){
							 player.sendMessage(ChatColor.GOLD + "You have given ["+targetplayer.getName() + "] Slowness!");
							 targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potslow")), slowtime*20, 1));
							 targetplayer.sendMessage(ChatColor.BLUE + "Slowness Given By [" + player.getName() + ChatColor.BLUE + "]");
							 cooldown.add(player);
							 countDown = new CountDown();
							 countDown.setList(cooldown);
							 countDown.setPlayer(player);
							 new Thread(countDown).start();
							 }else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
						}else sender.sendMessage(ChatColor.RED + "Player not found!");				  
				  }else{
					  Player player = (Player) sender;
					  player.sendMessage(ChatColor.RED + "You don't have acces to that command!");}
			  }
			  // More than one argument skips the permission and cooldown checks and prints only
			  // this usage line.
			  if(args.length >1)sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potslow [playername].");
	  }
	  // Non-player senders get only this line, whatever arguments they passed, because every
	  // branch above sits inside the player check.
	  if (!(sender instanceof Player)) {    
		  sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	  }
	  // /potblind uses potionization.bonuses.negative.blind, the potblind effect key and
	  // blind-time. Its player check has no braces and covers only the zero-argument block, which
	  // is why the one-argument test repeats sender instanceof Player.
	  if(commandLabel.equalsIgnoreCase("potblind")){
		  if (sender instanceof Player)
		                 if(args.length == 0){
		                	 if(sender.hasPermission("potionization.bonuses.negative.blind")){
		                			 Player player = (Player) sender;
		                			 if (!cooldown.contains(player)) {	                  
		                              // blind-time 8 gives 8*20 = 160 ticks of the effect named
		                              // under potblind, at amplifier 1.
		                              player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potblind")),  blindtime*20, 1));
		                              player.sendMessage(ChatColor.BLUE + "BLINDED!");
		                              cooldown.add(player);
		                              countDown = new CountDown();
		                              countDown.setList(cooldown);
		                              countDown.setPlayer(player);
		                              new Thread(countDown).start();
		                			 }else{
		                				 Player player1 = (Player) sender;
		                				 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
		                	 }
		                	 else{
		                		 Player player = (Player) sender;
		                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
		                	 }
		                 }
		                 // Repeats the player test because the unbraced check above stops after
		                 // the zero-argument block; without it a console sender with one argument
		                 // would reach the Player cast.
		                 if(sender instanceof Player && args.length == 1){
		                	 if(sender.hasPermission("potionization.bonuses.negative.blind")){
		                	 Player player = (Player) sender;
		                	 Player targetplayer = player.getServer().getPlayer(args[0]);
				                 if(targetplayer!= null){
				                	 // Tested after the lookup, so a missing target is reported
				                	 // ahead of the cooldown message.
				                	 if(!cooldown.contains(player)){
				                     player.sendMessage(ChatColor.GOLD + "You have blinded [" + targetplayer.getName() + "] !");
				                     targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potblind")),  blindtime*20, 1));
				                     targetplayer.sendMessage(ChatColor.BLUE + "BLINDED By [" + player.getName() + ChatColor.BLUE + "]");
				                     cooldown.add(player);
				                     countDown = new CountDown();
				                     countDown.setList(cooldown);
				                	 countDown.setPlayer(player);
				                	 new Thread(countDown).start();
				                	 }else{
				                		 Player player1 = (Player) sender;
				                		 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
				                 }
				                 else {
				                	 sender.sendMessage(ChatColor.RED + "Player not found!");}
				                 }else{
			                		 Player player = (Player) sender;
			                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			                	 }
		                 }
		                 // Runs for every sender type, so a console sending two or more arguments
		                 // gets this line and then the Only Players line below.
		                 if(args.length >1) sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potblind [playername].");
		                 if (!(sender instanceof Player)) {    
		                	 sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
		                 }
	  // /potheal uses potionization.bonuses.pozitive.heal, the potheal effect key and heal-time;
	  // its structure and check order match /potblind.
	  if(commandLabel.equalsIgnoreCase("potheal")){
		  if (sender instanceof Player)
          if(args.length == 0){
         	 if(sender.hasPermission("potionization.bonuses.pozitive.heal")){
         			 Player player = (Player) sender;
         			 if (!cooldown.contains(player)) {	                  
         				 // heal-time 5 lasts 5*20 = 100 ticks; every effect command converts
         				 // seconds to ticks with the same factor of 20.
         				 player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potheal")),  healtime*20, 1));
         				 player.sendMessage(ChatColor.BLUE + "HEALED!");
         				 cooldown.add(player);
         				 countDown = new CountDown();
         				 countDown.setList(cooldown);
         				 countDown.setPlayer(player);
         				 new Thread(countDown).start();
         			 }else{
         				 Player player1 = (Player) sender;
         				 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
         	 }
         	 else{
         		 Player player = (Player) sender;
         		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
         	 }
          }
          // Same guard as in /potblind: the unbraced player check above ends with the
          // zero-argument block, so this condition tests the sender type itself.
          if(sender instanceof Player && args.length == 1){
         	 if(sender.hasPermission("potionization.bonuses.pozitive.heal")){
         	 Player player = (Player) sender;
         	 Player targetplayer = player.getServer().getPlayer(args[0]);
		                 if(targetplayer!= null){
		                	 if(!cooldown.contains(player)){
		                     player.sendMessage(ChatColor.GOLD + "You have healed [" + targetplayer.getName() + "] !");
		                     targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potheal")),  healtime*20, 1));
		                     targetplayer.sendMessage(ChatColor.BLUE + "HEALED By [" + player.getName() + ChatColor.BLUE + "]");
		                     cooldown.add(player);
		                     countDown = new CountDown();
		                     countDown.setList(cooldown);
		                	 countDown.setPlayer(player);
		                	 new Thread(countDown).start();
		                	 }else{
		                		 Player player1 = (Player) sender;
		                		 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
		                 }
		                 else {
		                	 sender.sendMessage(ChatColor.RED + "Player not found!");}
		                 }else{
	                		 Player player = (Player) sender;
	                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
	                	 }
          }
          // Not gated by permission or cooldown; only the argument count decides.
          if(args.length >1) sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potheal [playername].");
          if (!(sender instanceof Player)) {    
         	 sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
          }
	  // /potnight uses potionization.bonuses.pozitive.night, the potnight effect key and
	  // night-time, with the same flow as /potblind.
	  if(commandLabel.equalsIgnoreCase("potnight")){
		  if (sender instanceof Player)
	          if(args.length == 0){
	         	 if(sender.hasPermission("potionization.bonuses.pozitive.night")){
	         			 Player player = (Player) sender;
	         			 if (!cooldown.contains(player)) {	                  
	         				 // night-time 60 gives 60*20 = 1200 ticks.
	         				 player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potnight")),  nighttime*20, 1));
	         				 player.sendMessage(ChatColor.BLUE + "NightVision ON!");
	         				 cooldown.add(player);
	         				 countDown = new CountDown();
	         				 countDown.setList(cooldown);
	         				 countDown.setPlayer(player);
	         				 new Thread(countDown).start();
	         			 }else{
	         				 Player player1 = (Player) sender;
	         				 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
	         	 }
	         	 else{
	         		 Player player = (Player) sender;
	         		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
	         	 }
	          }
	          // The sender test inside this condition keeps the Player cast below from running for
	          // console senders.
	          if(sender instanceof Player && args.length == 1){

				  if(sender.hasPermission("potionization.bonuses.pozitive.night")){
				  Player player = (Player) sender;
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					if(targetplayer != null){
						// A caster on cooldown gets the Gathering Magic reply here even though the
						// target was found.
						if(!cooldown.contains(player)){
							player.sendMessage(ChatColor.GOLD + "You have given [" + targetplayer.getName() + "] night vision!");
							targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potnight")), nighttime*20, 1));
							targetplayer.sendMessage(ChatColor.BLUE + "Night Vision Given By [" + player.getName() + ChatColor.BLUE + "]");
							// Only the caster is listed; the target's name is never recorded, so
							// the target can still cast its own effects.
							cooldown.add(player);
							countDown = new CountDown();
							countDown.setList(cooldown);
							countDown.setPlayer(player);
							new Thread(countDown).start();
							}else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}		    
						 }else sender.sendMessage(ChatColor.RED + "Player not found!");}else{
			                		 Player player = (Player) sender;
			                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			                	 }
		  }
	          if (args.length >1) sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potnight [playername].");
	          // Console senders reach only this line and, with extra arguments, the usage line
	          // above it.
	          if (!(sender instanceof Player)) sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	  
	  // /potinv uses potionization.bonuses.pozitive.inv, the potinv effect key and invisible-time.
	  if(commandLabel.equalsIgnoreCase("potinv")){
		  if (sender instanceof Player)
	          if(args.length == 0){
	         	 if(sender.hasPermission("potionization.bonuses.pozitive.inv")){
	         			 Player player = (Player) sender;
	         			 if (!cooldown.contains(player)) {	                  
	         				 // invisible-time 30 gives 600 ticks; the type name comes from config,
	         				 // so changing the potinv value changes which effect this command
	         				 // grants.
	         				 player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potinv")),  invtime*20, 1));
	         				 player.sendMessage(ChatColor.BLUE + "You are now INVISIBLE!");
	         				 cooldown.add(player);
	         				 countDown = new CountDown();
	         				 countDown.setList(cooldown);
	         				 countDown.setPlayer(player);
	         				 new Thread(countDown).start();
	         			 }else{
	         				 Player player1 = (Player) sender;
	         				 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
	         	 }
	         	 else{
	         		 Player player = (Player) sender;
	         		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
	         	 }
	          }
	          // One-argument branch, guarded on the sender type for the same reason as in
	          // /potblind.
	          if(sender instanceof Player && args.length == 1){

				  if(sender.hasPermission("potionization.bonuses.pozitive.inv")){
				  Player player = (Player) sender;
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					if(targetplayer != null){
						// The cooldown test follows the lookup, so the order of replies matches
						// the other target branches.
						if(!cooldown.contains(player)){
							player.sendMessage(ChatColor.GOLD + "You have given [" + targetplayer.getName() + "] Invisibility!");
							targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potinv")), invtime*20, 1));
							targetplayer.sendMessage(ChatColor.BLUE + "Invisibility Given By [" + player.getName() + ChatColor.BLUE + "]");
							cooldown.add(player);
							countDown = new CountDown();
							countDown.setList(cooldown);
							countDown.setPlayer(player);
							new Thread(countDown).start();
							}else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}		    
						 }else sender.sendMessage(ChatColor.RED + "Player not found!");}else{
			                		 Player player = (Player) sender;
			                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			                	 }
		  }
	          if (args.length >1) sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potinv [playername].");
	          if (!(sender instanceof Player)) sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	  
	  // /potfish reads its duration from water-time and its effect name from potfish, under
	  // potionization.bonuses.pozitive.fish.
	  if(commandLabel.equalsIgnoreCase("potfish")){
		  if (sender instanceof Player)
	          if(args.length == 0){
	         	 if(sender.hasPermission("potionization.bonuses.pozitive.fish")){
	         			 Player player = (Player) sender;
	         			 if (!cooldown.contains(player)) {	                  
	         				 // water-time 45 gives 900 ticks.
	         				 player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potfish")),  watertime*20, 1));
	         				 player.sendMessage(ChatColor.BLUE + "Half Man half Fish!");
	         				 cooldown.add(player);
	         				 countDown = new CountDown();
	         				 countDown.setList(cooldown);
	         				 countDown.setPlayer(player);
	         				 new Thread(countDown).start();
	         			 }else{
	         				 Player player1 = (Player) sender;
	         				 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
	         	 }
	         	 else{
	         		 Player player = (Player) sender;
	         		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
	         	 }
	          }
	          if(sender instanceof Player && args.length == 1){

				  if(sender.hasPermission("potionization.bonuses.pozitive.fish")){
				  Player player = (Player) sender;
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					// A name matching no online player stops here, before any cooldown is set for
					// the caster.
					if(targetplayer != null){
						if(!cooldown.contains(player)){
							player.sendMessage(ChatColor.GOLD + "You have given [" + targetplayer.getName() + "] Underwater Breathing!");
							targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potfish")),  watertime*20, 1));
							targetplayer.sendMessage(ChatColor.BLUE + "Underwater Breathing Given By [" + player.getName() + ChatColor.BLUE + "]");
							cooldown.add(player);
							countDown = new CountDown();
							countDown.setList(cooldown);
							countDown.setPlayer(player);
							new Thread(countDown).start();
							}else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}		    
						 }else sender.sendMessage(ChatColor.RED + "Player not found!");}else{
			                		 Player player = (Player) sender;
			                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			                	 }
		  }
	          if (args.length >1) sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potfish [playername].");
	          if (!(sender instanceof Player)) sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	  // /pottank uses potionization.bonuses.pozitive.tank, the pottank effect key and tank-time.
	  if(commandLabel.equalsIgnoreCase("pottank")){
		  if (sender instanceof Player)
	          if(args.length == 0){
	         	 if(sender.hasPermission("potionization.bonuses.pozitive.tank")){
	         			 Player player = (Player) sender;
	         			 if (!cooldown.contains(player)) {	                  
	         				// tank-time 20 gives 400 ticks at amplifier 1.
	         				player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("pottank")),  tanktime*20, 1));
	         				 player.sendMessage(ChatColor.BLUE + "STRONGER!");
	         				 cooldown.add(player);
	         				 countDown = new CountDown();
	         				 countDown.setList(cooldown);
	         				 countDown.setPlayer(player);
	         				 new Thread(countDown).start();
	         			 }else{
	         				 Player player1 = (Player) sender;
	         				 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
	         	 }
	         	 else{
	         		 Player player = (Player) sender;
	         		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
	         	 }
	          }
	          if(sender instanceof Player && args.length == 1){

				  if(sender.hasPermission("potionization.bonuses.pozitive.tank")){
				  Player player = (Player) sender;
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					if(targetplayer != null){
						// The caster's own cooldown decides, not whether the target already has
						// the effect.
						if(!cooldown.contains(player)){
							player.sendMessage(ChatColor.GOLD + "You have given [" + targetplayer.getName() + "] Strength!");
							targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("pottank")), tanktime*20, 1));
							targetplayer.sendMessage(ChatColor.BLUE + "Strength Given By [" + player.getName() + ChatColor.BLUE + "]");
							cooldown.add(player);
							countDown = new CountDown();
							countDown.setList(cooldown);
							countDown.setPlayer(player);
							new Thread(countDown).start();
							}else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}		    
						 }else sender.sendMessage(ChatColor.RED + "Player not found!");}else{
			                		 Player player = (Player) sender;
			                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			                	 }
		  }
	          if (args.length >1) sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /pottank [playername].");
	          if (!(sender instanceof Player)) sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	  // /potfire uses potionization.bonuses.pozitive.fire, the potfire effect key and
	  // fireproof-time.
	  if(commandLabel.equalsIgnoreCase("potfire")){
		  if (sender instanceof Player)
	          if(args.length == 0){
	         	 if(sender.hasPermission("potionization.bonuses.pozitive.fire")){
	         			 Player player = (Player) sender;
	         			 if (!cooldown.contains(player)) {	                  
	         				 // fireproof-time 12 gives 240 ticks.
	         				 player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potfire")),  firetime*20, 1));
	         				 player.sendMessage(ChatColor.BLUE + "Fire-Proof!");
	         				 cooldown.add(player);
	         				 countDown = new CountDown();
	         				 countDown.setList(cooldown);
	         				 countDown.setPlayer(player);
	         				 new Thread(countDown).start();
	         			 }else{
	         				 Player player1 = (Player) sender;
	         				 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
	         	 }
	         	 else{
	         		 Player player = (Player) sender;
	         		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
	         	 }
	          }
	          if(sender instanceof Player && args.length == 1){

				  if(sender.hasPermission("potionization.bonuses.pozitive.fire")){
				  Player player = (Player) sender;
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					// Only a found target moves on to the cooldown test and the effect.
					if(targetplayer != null){
						if(!cooldown.contains(player)){
							player.sendMessage(ChatColor.GOLD + "You have given [" + targetplayer.getName() + "] Fire Resistance!");
							targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potfire")), firetime*20, 1));
							targetplayer.sendMessage(ChatColor.BLUE + "Fire Resistance Given By [" + player.getName() + ChatColor.BLUE + "]");
							cooldown.add(player);
							countDown = new CountDown();
							countDown.setList(cooldown);
							countDown.setPlayer(player);
							new Thread(countDown).start();
							}else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}		    
						 }else sender.sendMessage(ChatColor.RED + "Player not found!");}else{
			                		 Player player = (Player) sender;
			                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			                	 }
		  }
	          if (args.length >1) sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potfire [playername].");
	          if (!(sender instanceof Player)) sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	  

	  // /potdmg uses potionization.bonuses.pozitive.dmg, the potdmg effect key and extradmg-time.
	  if(commandLabel.equalsIgnoreCase("potdmg")){
		  if (sender instanceof Player)
	          if(args.length == 0){
	         	 if(sender.hasPermission("potionization.bonuses.pozitive.dmg")){
	         			 Player player = (Player) sender;
	         			 if (!cooldown.contains(player)) {	                  
	         				 // extradmg-time 10 gives 200 ticks.
	         				 player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potdmg")),  dmgtime*20, 1));
	         				 player.sendMessage(ChatColor.BLUE + "EXTRA DAMAGE!");
	         				 cooldown.add(player);
	         				 countDown = new CountDown();
	         				 countDown.setList(cooldown);
	         				 countDown.setPlayer(player);
	         				 new Thread(countDown).start();
	         			 }else{
	         				 Player player1 = (Player) sender;
	         				 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
	         	 }
	         	 else{
	         		 Player player = (Player) sender;
	         		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
	         	 }
	          }
	          if(sender instanceof Player && args.length == 1){

				  if(sender.hasPermission("potionization.bonuses.pozitive.dmg")){
				  Player player = (Player) sender;
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					// Null here means the name matched no online player.
					if(targetplayer != null){
						if(!cooldown.contains(player)){
							player.sendMessage(ChatColor.GOLD + "You have given [" + targetplayer.getName() + "] EXTRA DAMAGE!");
							targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potdmg")), dmgtime*20, 1));
							targetplayer.sendMessage(ChatColor.BLUE + "EXTRA DAMAGE Given By [" + player.getName() + ChatColor.BLUE + "]");
							cooldown.add(player);
							countDown = new CountDown();
							countDown.setList(cooldown);
							countDown.setPlayer(player);
							new Thread(countDown).start();
							}else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}		    
						 }else sender.sendMessage(ChatColor.RED + "Player not found!");}else{
			                		 Player player = (Player) sender;
			                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			                	 }
		  }
	          if (args.length >1) sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potdmg [playername].");
	          if (!(sender instanceof Player)) sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	  // /potspeed uses potionization.bonuses.pozitive.speed, the potspeed effect key and
	  // speed-time.
	  if(commandLabel.equalsIgnoreCase("potspeed")){
		  if (sender instanceof Player)
	          if(args.length == 0){
	         	 if(sender.hasPermission("potionization.bonuses.pozitive.speed")){
	         			 Player player = (Player) sender;
	         			 if (!cooldown.contains(player)) {	                  
	         				 // speed-time 25 gives 500 ticks.
	         				 player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potspeed")),  speedtime*20, 1));
	         				 player.sendMessage(ChatColor.BLUE + "SPEEDY!");
	         				 cooldown.add(player);
	         				 countDown = new CountDown();
	         				 countDown.setList(cooldown);
	         				 countDown.setPlayer(player);
	         				 new Thread(countDown).start();
	         			 }else{
	         				 Player player1 = (Player) sender;
	         				 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
	         	 }
	         	 else{
	         		 Player player = (Player) sender;
	         		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
	         	 }
	          }
	          if(sender instanceof Player && args.length == 1){

				  if(sender.hasPermission("potionization.bonuses.pozitive.speed")){
				  Player player = (Player) sender;
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					if(targetplayer != null){
						if(!cooldown.contains(player)){
							player.sendMessage(ChatColor.GOLD + "You have given [" + targetplayer.getName() + "] EXTRA SPEED!");
							targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potspeed")), speedtime*20, 1));
							targetplayer.sendMessage(ChatColor.BLUE + "EXTRA SPEED Given By [" + player.getName() + ChatColor.BLUE + "]");
							cooldown.add(player);
							countDown = new CountDown();
							countDown.setList(cooldown);
							countDown.setPlayer(player);
							new Thread(countDown).start();
							}else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}		    
						 }else sender.sendMessage(ChatColor.RED + "Player not found!");}else{
			                		 Player player = (Player) sender;
			                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			                	 }
		  }
	          if (args.length >1) sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potspeed [playername].");
	          if (!(sender instanceof Player)) sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	    
	  // /potpois uses potionization.bonuses.negative.pois, the potpois effect key and poison-time.
	  if(commandLabel.equalsIgnoreCase("potpois")){
		  if (sender instanceof Player)
	          if(args.length == 0){
	         	 if(sender.hasPermission("potionization.bonuses.negative.pois")){
	         			 Player player = (Player) sender;
	         			 if (!cooldown.contains(player)) {	                  
	         				 // poison-time 6 gives 120 ticks.
	         				 player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potpois")),  poisontime*20, 1));
	         				 player.sendMessage(ChatColor.BLUE + "POISONED!");
	         				 cooldown.add(player);
	         				 countDown = new CountDown();
	         				 countDown.setList(cooldown);
	         				 countDown.setPlayer(player);
	         				 new Thread(countDown).start();
	         			 }else{
	         				 Player player1 = (Player) sender;
	         				 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
	         	 }
	         	 else{
	         		 Player player = (Player) sender;
	         		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
	         	 }
	          }
	          if(sender instanceof Player && args.length == 1){

				  if(sender.hasPermission("potionization.bonuses.negative.pois")){
				  Player player = (Player) sender;
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					// Target lookup precedes the cooldown test, as in every target branch.
					if(targetplayer != null){
						if(!cooldown.contains(player)){
							player.sendMessage(ChatColor.GOLD + "You have given [" + targetplayer.getName() + "] Poison!");
							targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potpois")), poisontime*20, 1));
							targetplayer.sendMessage(ChatColor.BLUE + "Poison Given By [" + player.getName() + ChatColor.BLUE + "]");
							cooldown.add(player);
							countDown = new CountDown();
							countDown.setList(cooldown);
							countDown.setPlayer(player);
							new Thread(countDown).start();
							}else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}		    
						 }else sender.sendMessage(ChatColor.RED + "Player not found!");}else{
			                		 Player player = (Player) sender;
			                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			                	 }
		  }
	          if (args.length >1) sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potpois [playername].");
	          if (!(sender instanceof Player)) sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	
	  // /potconf uses potionization.bonuses.negative.conf, the potconf effect key and
	  // confusion-time.
	  if(commandLabel.equalsIgnoreCase("potconf")){
		  if (sender instanceof Player)
	          if(args.length == 0){
	         	 if(sender.hasPermission("potionization.bonuses.negative.conf")){
	         			 Player player = (Player) sender;
	         			 if (!cooldown.contains(player)) {	                  
	         				 // confusion-time 9 gives 180 ticks.
	         				 player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potconf")),  conftime*20, 1));
	         				 player.sendMessage(ChatColor.BLUE + "CONFUSED!");
	         				 cooldown.add(player);
	         				 countDown = new CountDown();
	         				 countDown.setList(cooldown);
	         				 countDown.setPlayer(player);
	         				 new Thread(countDown).start();
	         			 }else{
	         				 Player player1 = (Player) sender;
	         				 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
	         	 }
	         	 else{
	         		 Player player = (Player) sender;
	         		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
	         	 }
	          }
	          if(sender instanceof Player && args.length == 1){

				  if(sender.hasPermission("potionization.bonuses.negative.conf")){
				  Player player = (Player) sender;
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					if(targetplayer != null){
						// After a use here the caster is blocked from every command that shares
						// the list, not only /potconf.
						if(!cooldown.contains(player)){
							player.sendMessage(ChatColor.GOLD + "You have given [" + targetplayer.getName() + "] Confusion!");
							targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("potconf")), conftime*20, 1));
							targetplayer.sendMessage(ChatColor.BLUE + "Confusion Given By [" + player.getName() + ChatColor.BLUE + "]");
							cooldown.add(player);
							countDown = new CountDown();
							countDown.setList(cooldown);
							countDown.setPlayer(player);
							new Thread(countDown).start();
							}else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}		    
						 }else sender.sendMessage(ChatColor.RED + "Player not found!");}else{
			                		 Player player = (Player) sender;
			                		 player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			                	 }
		  }
	          if (args.length >1) sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potconf [playername].");
	          if (!(sender instanceof Player)) sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	  // /pothunger is laid out like /potslow, with braces around the player check so both argument
	  // branches sit inside it; it uses potionization.bonuses.negative.hunger, the pothunger
	  // effect key and hunger-time.
	  if(commandLabel.equalsIgnoreCase("pothunger")){
		  if (sender instanceof Player) { 
			  // Unbraced: it governs only the permission if/else that follows, so with one
			  // argument that whole if/else is skipped and the branch below makes its own
			  // permission check.
			  if(args.length == 0)
			  if(sender.hasPermission("potionization.bonuses.negative.hunger")){
				  Player player = (Player) sender;
				  if (!cooldown.contains(player)) {	                  
					  player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("pothunger")),  hungertime*20, 1));
					  player.sendMessage(ChatColor.BLUE + "HUNGRY!");
					  cooldown.add(player);
					  countDown = new CountDown();
					  countDown.setList(cooldown);
					  countDown.setPlayer(player);
					  new Thread(countDown).start();
					  }else{
						  Player player1 = (Player) sender;
						  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
				  }else{
				  Player player = (Player) sender;
				  player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			  }
			  
			  // Target branch; the sender is already known to be a player here, so no extra type
			  // test is needed.
			  if(args.length == 1){
				  if(sender.hasPermission("potionization.bonuses.negative.hunger")){
				  Player player = (Player) sender;
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					if(targetplayer != null){
						 if(!cooldown.contains(player)){
							 player.sendMessage(ChatColor.GOLD + "You have given ["+targetplayer.getName() + "] Hunger!");
							 targetplayer.addPotionEffect(new PotionEffect(PotionEffectType.getByName(this.getConfig().getString("pothunger")), hungertime*20, 1));
							 targetplayer.sendMessage(ChatColor.BLUE + "Hunger Given By [" + player.getName() + ChatColor.BLUE + "]");
							 cooldown.add(player);
							 countDown = new CountDown();
							 countDown.setList(cooldown);
							 countDown.setPlayer(player);
							 new Thread(countDown).start();
							 }else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");}
						}else sender.sendMessage(ChatColor.RED + "Player not found!");				  
				  }else{
					  Player player = (Player) sender;
					  player.sendMessage(ChatColor.RED + "You don't have acces to that command!");}
			  }
			  if(args.length >1)sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /pothunger [playername].");
	  }
	  // Non-player senders get only this line.
	  if (!(sender instanceof Player)) {    
		  sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	  }
	  // /pot-timing lists the cooldown and each effect duration straight from config, so it shows
	  // the values from the last reload; players and other senders get the same single line.
	  if(commandLabel.equalsIgnoreCase("pot-timing")){
		  if (sender instanceof Player) {
	        	  Player player = (Player) sender;
	        	  // Instant Food is fixed text because /potfeed sets the food level at once
	        	  // instead of adding a timed effect.
	        	  player.sendMessage(ChatColor.RED +"|Cooldown: " + getConfig().getInt("cooldowns") + "seconds " +
	        			  "|Blindness: " + getConfig().getInt("blind-time") + " seconds " +
	        			  "|Heal: " + getConfig().getInt("heal-time") + " seconds " +
	        			  "|Night Vision: " + getConfig().getInt("night-time") + " seconds " +
	        			  "|Invisibility: " + getConfig().getInt("invisible-time") + " seconds " +
	        			  "|Confusion: " + getConfig().getInt("confusion-time") + " seconds " +
	        			  "|Water Breathing: " + getConfig().getInt("water-time") + " seconds " +
	        			  "|Damage Resistance: " + getConfig().getInt("tank-time") + " seconds " +
	        			  "|Fire Resistance: " + getConfig().getInt("fireproof-time") + " seconds " +
	        			  "|Extra Damage: " + getConfig().getInt("extradmg-time") + " seconds " +
	        			  "|Extra Speed: " + getConfig().getInt("speed-time") + " seconds " +
	        			  "|Self Poison: " + getConfig().getInt("poison-time") + " seconds " +
	        			  "|Instant Food: " + "INSTANT "+
	        			  "|Hunger: " + getConfig().getInt("hunger-time") + " seconds " +
	        			  "|Slowness: " + getConfig().getInt("slow-time") + " seconds");
	        		  
	        		  }else{
	        			  // The same text for non-player senders; an entry changed in one branch
	        			  // has to be changed in the other as well.
	        			  sender.sendMessage(ChatColor.RED +"|Cooldown: " + getConfig().getInt("cooldowns") + "seconds " +
	        	        			  "|Blindness: " + getConfig().getInt("blind-time") + " seconds " +
	        	        			  "|Heal: " + getConfig().getInt("heal-time") + " seconds " +
	        	        			  "|Night Vision: " + getConfig().getInt("night-time") + " seconds " +
	        	        			  "|Invisibility: " + getConfig().getInt("invisible-time") + " seconds " +
	        	        			  "|Confusion: " + getConfig().getInt("confusion-time") + " seconds " +
	        	        			  "|Water Breathing: " + getConfig().getInt("water-time") + " seconds " +
	        	        			  "|Damage Resistance: " + getConfig().getInt("tank-time") + " seconds " +
	        	        			  "|Fire Resistance: " + getConfig().getInt("fireproof-time") + " seconds " +
	        	        			  "|Extra Damage: " + getConfig().getInt("extradmg-time") + " seconds " +
	        	        			  "|Extra Speed: " + getConfig().getInt("speed-time") + " seconds " +
	        	        			  "|Self Poison: " + getConfig().getInt("poison-time") + " seconds " +
	        	        			  "|Instant Food: " + "INSTANT "+
	        	        			  "|Hunger: " + getConfig().getInt("hunger-time") + " seconds " +
	        	        			  "|Slowness: " + getConfig().getInt("slow-time") + " seconds");
	        		  
	        	        		  }}
	  
	  
	  // /potfeed sets the food level to 20, the full bar, on the sender or on the named player. It
	  // shares the cooldown list with the potion commands, so feeding also blocks every potion
	  // command until the countdown ends.
	  if(commandLabel.equalsIgnoreCase("potfeed")){
		  if (sender instanceof Player) { 
			  if(args.length == 0)
			  if(sender.hasPermission("potionization.bonuses.pozitive.feed")){
				  Player player = (Player) sender;
				  if (!cooldown.contains(player)) {	                  
					  // A direct set rather than an add, so a player at 17 and one at 0 both end
					  // at 20.
					  player.setFoodLevel(20);
					  player.sendMessage(ChatColor.BLUE + "FEEDED!");
					  cooldown.add(player);
					  countDown = new CountDown();
					  countDown.setList(cooldown);
					  countDown.setPlayer(player);
					  new Thread(countDown).start();
					  }else{
						  Player player1 = (Player) sender;
						  // The busy reply here says Spell rather than Potion, but it is the same
						  // shared cooldown.
						  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Spell...");}
				  }else{
				  Player player = (Player) sender;
				  player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			  }
			  
			  if(args.length == 1){
				  if(sender.hasPermission("potionization.bonuses.pozitive.feed")){
				  Player player = (Player) sender;
				  Player targetplayer = player.getServer().getPlayer(args[0]);
					if(targetplayer != null){
						 // Caster's cooldown only; the target's food is set even if the target is
						 // on cooldown.
						 if(!cooldown.contains(player)){
							 player.sendMessage(ChatColor.GOLD + "You have given ["+targetplayer.getName() + "] Feed!");
							 targetplayer.setFoodLevel(20);
							 targetplayer.sendMessage(ChatColor.BLUE + "Feeded By [" + player.getName() + ChatColor.BLUE + "]");
							 cooldown.add(player);
							 countDown = new CountDown();
							 countDown.setList(cooldown);
							 countDown.setPlayer(player);
							 new Thread(countDown).start();
							 }else{
								 Player player1 = (Player) sender;
								  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Spell...");}
						}else sender.sendMessage(ChatColor.RED + "Player not found!");				  
				  }else{
					  Player player = (Player) sender;
					  player.sendMessage(ChatColor.RED + "You don't have acces to that command!");}
			  }
			  if(args.length >1)sender.sendMessage(ChatColor.RED + "Error: Too many args! Usage: /potfeed [playername].");
	  }
	  if (!(sender instanceof Player)) {    
		  sender.sendMessage(ChatColor.RED + "Only Players can use this command!");}
	  }
	  // /pothelp prints one line per command to any sender, with no permission check.
	  if(commandLabel.equalsIgnoreCase("pothelp")){
		  if (sender instanceof Player) {    
			  Player player = (Player) sender;
			  player.sendMessage(ChatColor.GOLD + "/potblind [playername]*optional -blinds you");
			  player.sendMessage(ChatColor.GOLD + "/potheal [playername]*optional -heals you");
			  player.sendMessage(ChatColor.GOLD + "/pottank [playername]*optional -makes you stronger");
			  player.sendMessage(ChatColor.GOLD + "/potfish [playername]*optional -gives you underwater breathing ability");
			  player.sendMessage(ChatColor.GOLD + "/potfire [playername]*optional -makes you fireproof");
			  player.sendMessage(ChatColor.GOLD + "/potnight [playername]*optional -gives you night vision");
			  player.sendMessage(ChatColor.GOLD + "/potdmg [playername]*optional -extra damage to anything");
			  player.sendMessage(ChatColor.GOLD + "/potpois [playername]*optional -poisons you");
			  player.sendMessage(ChatColor.GOLD + "/potconf [playername]*optional -confuses you");
			  player.sendMessage(ChatColor.GOLD + "/potspeed [playername]*optional -extra speed");
			  player.sendMessage(ChatColor.GOLD + "/potfeed [playername]*optional -feeds you");
			  player.sendMessage(ChatColor.GOLD + "/pothunger [playername]*optional -makes you hungry");
			  player.sendMessage(ChatColor.GOLD + "/pot-timing -displays effets duration");
			  player.sendMessage(ChatColor.GOLD + "/potinv [playername]*optional -makes you invisible");
			  player.sendMessage(ChatColor.GOLD + "/pothelp -takes you to this menu");
			  player.sendMessage(ChatColor.GOLD + "/potionization -plugin info (only for console!)");
			  player.sendMessage(ChatColor.GOLD + "/pot-stop [playername]*optional -cancels potion effects");
			  player.sendMessage(ChatColor.GOLD + "/potslow [playername]*optional -makes you slower");
			  player.sendMessage(ChatColor.GOLD + "/pot reload -reloads plugin configuration");
			  
		  }else{    
			  // Non-player senders get the same lines in the same order as players; edits belong
			  // in both branches.
			  sender.sendMessage(ChatColor.GOLD + "/potblind [playername]*optional -blinds you");
			  sender.sendMessage(ChatColor.GOLD + "/potheal [playername]*optional -heals you");
			  sender.sendMessage(ChatColor.GOLD + "/pottank [playername]*optional -makes you stronger");
			  sender.sendMessage(ChatColor.GOLD + "/potfish [playername]*optional -gives you underwater breathing ability");
			  sender.sendMessage(ChatColor.GOLD + "/potfire [playername]*optional -makes you fireproof");
			  sender.sendMessage(ChatColor.GOLD + "/potnight [playername]*optional -gives you night vision");
			  sender.sendMessage(ChatColor.GOLD + "/potdmg [playername]*optional -extra damage to anything");
			  sender.sendMessage(ChatColor.GOLD + "/potpois [playername]*optional -poisons you");
			  sender.sendMessage(ChatColor.GOLD + "/potconf [playername]*optional -confuses you");
			  sender.sendMessage(ChatColor.GOLD + "/potspeed [playername]*optional -extra speed");
			  sender.sendMessage(ChatColor.GOLD + "/potfeed [playername]*optional -feeds you");
			  sender.sendMessage(ChatColor.GOLD + "/pothunger [playername]*optional -makes you hungry");
			  sender.sendMessage(ChatColor.GOLD + "/pot-timing -displays effets duration");
			  sender.sendMessage(ChatColor.GOLD + "/potinv [playername]*optional -makes you invisible");
			  sender.sendMessage(ChatColor.GOLD + "/pothelp -takes you to this menu");
			  sender.sendMessage(ChatColor.GOLD + "/potionization -plugin info (only for console!)");
			  sender.sendMessage(ChatColor.GOLD + "/pot-stop [playername]*optional -cancels potion effects");
			  sender.sendMessage(ChatColor.GOLD + "/potslow [playername]*optional -makes you slower");
			  sender.sendMessage(ChatColor.GOLD + "/pot reload -reloads plugin configuration");}
	  }	  
	  
	  // /pot-stop clears active potion effects. Players need potion.stop and are gated by the
	  // cooldown; console senders skip both the permission and the cooldown but must name a
	  // target.
	  if(commandLabel.equalsIgnoreCase("pot-stop")){
		 if (sender instanceof Player) {
			 if (sender.hasPermission("potion.stop")) {    
				 Player player = (Player) sender;
				 // The cooldown check comes before the argument checks, and the caster is added
				 // after them whatever happened inside.
				 if (!cooldown.contains(player)) {	                  
					 if(args.length == 0 && sender instanceof Player){
						 // Clears the sender's effects one type at a time.
						 for(PotionEffect effect: player.getActivePotionEffects())
				    		   player.removePotionEffect(effect.getType());
						 player.sendMessage(ChatColor.GOLD + "You have removed all the active potion effects from you!");
					 }
					 if(args.length == 1 && sender instanceof Player){
					   // One argument clears the named online player's effects instead of the
					   // sender's.
					   Player targetplayer = player.getServer().getPlayer(args[0]);
					    if(targetplayer != null){	  
					    for(PotionEffect effect: targetplayer.getActivePotionEffects())
				    		   targetplayer.removePotionEffect(effect.getType());
					    player.sendMessage(ChatColor.GOLD + "You have removed all efects on ["+targetplayer.getName() + "] !");
					    targetplayer.sendMessage(ChatColor.GREEN + "Player [" + player.getName() + "] has disabled all the potion effects active on you!");
					   }else sender.sendMessage(ChatColor.RED + "Player not found!");
					  }else if(args.length > 1 && sender instanceof Player) player.sendMessage(ChatColor.RED + 
							  "Error: Too many args! Usage: /pot-stop [playername]. If you are running this command from console make sure you type in a player name!");
				 // Reached for every argument count once the cooldown check passed, so the caster
				 // goes on cooldown here even when nothing was cleared.
				 cooldown.add(player);
				 countDown = new CountDown();
				 countDown.setList(cooldown);
				 countDown.setPlayer(player);
				 new Thread(countDown).start();
				 }else{
					 Player player1 = (Player) sender;
					 player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Spell...");}
	  }else{
			 Player player = (Player) sender;
			 player.sendMessage(ChatColor.RED + "You don't have accs to that command!");
		 }
		 }
			 // Console branches follow the player block; their sender instanceof tests keep
			 // players out of them.
			 if(args.length == 0 && !(sender instanceof Player)){
				 sender.sendMessage("Console can't stop effects on itself!");
			 }
			 if(args.length == 1 && !(sender instanceof Player)){
				 // The console looks up the target through its own server reference; no permission
				 // or cooldown applies here.
				 Player targetplayer = sender.getServer().getPlayer(args[0]);
				 if(targetplayer != null){  	  
    		 for(PotionEffect effect: targetplayer.getActivePotionEffects())
    		       targetplayer.removePotionEffect(effect.getType());
    		       sender.sendMessage(ChatColor.GOLD + "You have removed all efects on ["+targetplayer.getName() + "] !");
    		       targetplayer.sendMessage(ChatColor.GREEN + "Console has disabled all the potion effects active on you!");
			 }else sender.sendMessage(ChatColor.RED + "Player not found!");
	  }
			 // More than one argument from the console only prints this usage line.
			 if(args.length >1 && !(sender instanceof Player)) sender.sendMessage(ChatColor.RED + 
					  "Error: Too many args! Usage: /pot-stop [playername]. If you are running this command from console make sure you type in a player name!");
	  }
	// Always true, so the server never prints the command's registered usage text, whatever the
	// arguments or label.
	return true;
  }
  // Removes the player from the cooldown list once the configured number of seconds has passed
  public class CountDown implements Runnable {
      /**
       * Caster to free; null until setPlayer is called, and nothing in the list is null, so
       * removing null changes nothing.
       */
      public Player player1 = null;
      /**
       * Starts as a private empty list; setList must be called before the thread starts, or the
       * removal acts on this empty list and the shared list keeps the caster.
       */
      public List<Player> cooldown1 = new ArrayList<Player>();

      public void setPlayer(Player player) {
          player1 = player;
      }

      /**
       * Stores the reference itself, so the later removal acts on the plugin's shared synchronized
       * list.
       */
      public void setList(List<Player> list) {
          cooldown1 = list;
      }

      public List<Player> getList() {
          return cooldown1;
      }

      /**
       * Runs on its own thread, not the server thread, and touches only the shared list.
       */
      public void run() {
        // Read when the thread starts, from the plugin's current config, so a reload changes only
        // countdowns started after it.
        int cooldownconf= Potionization.this.getConfig().getInt("cooldowns");
          try {
              // Seconds to milliseconds: cooldowns 30 sleeps 30000 ms before the caster is freed.
              Thread.sleep(cooldownconf*1000);
              // Removes the first entry equal to the caster; the wrapper's lock keeps this call
              // from interleaving with the server thread's contains and add calls.
              cooldown1.remove(player1);
          } catch (Exception e) {
          }
      }
  }
}
