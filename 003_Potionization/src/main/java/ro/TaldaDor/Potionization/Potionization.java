/*
 * Runs a Bukkit plugin whose chat commands give the sending player a potion effect or a full food
 * bar, then lock that player out of all such commands for a configured number of seconds.
 * onCommand matches the typed label, checks that the sender is a player with the command's
 * permission, and consults the shared cooldown list. On success it applies the effect, adds the
 * player to the list and starts a CountDown thread. That thread sleeps for the configured cooldown
 * and then removes its player from the same list. Effect names, durations and the cooldown length
 * all come from config.yml.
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

public class Potionization extends JavaPlugin
{
	/**
	 * Players currently on cooldown. All thirteen granting commands check and fill this one list,
	 * so using any of them blocks every other one until the entry is removed. CountDown threads
	 * remove entries while commands add and check them on the server thread, which is why the list
	 * is wrapped as synchronized. Membership uses Player.equals.
	 */
	private List<Player> cooldown = Collections.synchronizedList(new ArrayList<Player>());
	/**
	 * Holds only the most recently started CountDown. Each grant replaces it with a fresh instance
	 * before starting a thread, so earlier threads keep their own player and list and are not
	 * disturbed.
	 */
	CountDown countDown = new CountDown();
	
	public static Bukkit plugin;
	/**
	 * The server's shared "Minecraft" logger, so these lines appear in the main server log; the
	 * [Potionization] prefix is added by hand in each message.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	
	public void onEnable()
	{
		// Version text comes from the plugin's description file, the same source used for the
		// console /potionization reply.
		PluginDescriptionFile pdfFile = getDescription();
		logger.info("[Potionization] version=" + pdfFile.getVersion()
				+ " type=release has been enabled and it's ready to go!");
		File configFile = new File(getDataFolder() + "/config.yml" + "/help.yml");
		// saveDefaultConfig copies the config.yml bundled in the plugin jar into the data folder
		// and does not overwrite an existing one. Existing settings therefore survive, and the
		// getConfig reads below have keys to find.
		if (!configFile.exists()) {
			saveDefaultConfig();
		}
	}
	
	/**
	 * Broadcasts the green reload notice to every online player.
	 */
	public void onReload() {
		Bukkit.broadcastMessage(ChatColor.GREEN + "[Potionization] has been reloaded successfully!");
	}
	
	public void onDisable() {
		logger.info("[Potionization] has been disabled and it will no longer work!");
	}

	/**
	 * Handles every command of the plugin in one method. Each label has its own independent if
	 * block, and since the labels differ, at most one block runs per call. Always returns true, so
	 * Bukkit never prints the command's usage text, even for denied senders or consoles.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// All twelve durations, in seconds, are read from the loaded configuration on every
		// command, including commands that use none of them. A missing key reads as 0 through
		// getInt's default, which gives a zero-length effect.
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
		

		PluginDescriptionFile pdfFile = getDescription();
	    
		if (commandLabel.equalsIgnoreCase("potionization")) {
			// Inverted on purpose relative to the potion commands: non-player senders such as the
			// console get the version line, and players are refused.
			if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.AQUA + "You are using [Potionization] " + pdfFile.getVersion() + ",which was developed for bukkit 1.4.7! Thank You!");}
			 else 
			  sender.sendMessage(ChatColor.RED + "You don't have acces to this command (only for console)!");
			}
		
		// Each potion command follows the same order. First it checks that the sender is a player,
		// then the permission, then the cooldown. The cast to Player happens only after the
		// instanceof check has passed.
		if (commandLabel.equalsIgnoreCase("potblind")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("potionization.bonuses.negative.blind")) {
				   Player player = (Player)sender;
				   // A player already in the list gets only the "Gathering Magic" reply. Nothing
				   // is applied, and the running timer is not restarted or extended.
				   if (!cooldown.contains(player)) {
					   // The effect type is named by the potblind config value rather than fixed
					   // in code. The duration is converted from seconds to ticks at 20 per
					   // second, so a blind-time of 10 gives 200 ticks. Amplifier 1 means effect
					   // level II.
					   player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potblind")),blindtime*20,1));
			           player.sendMessage(ChatColor.BLUE + "BLINDED!");
			           // The player is added before the thread starts, so the thread's later
			           // remove always finds an entry to take out.
			           cooldown.add(player);
			           countDown = new CountDown();
			           // setList and setPlayer must both run before start(). The thread reads
			           // cooldown1 and player1 only when it wakes, and without them it would
			           // remove nothing from the shared list.
			           countDown.setList(cooldown);
			           countDown.setPlayer(player);
			           new Thread(countDown).start();
				       } else {
					   Player player1 = (Player)sender; 
					   player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
				       } 
				  } else {
					  // Players without the permission node are told so, and no cooldown is
					  // recorded.
					  Player player = (Player)sender;
					  player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
				    }
		      } else {
			     // Non-player senders cannot receive effects, so they get only this message.
			     sender.sendMessage(ChatColor.RED + "Only Players can use this command!"); 
		        }
		    }
		
		if (commandLabel.equalsIgnoreCase("potheal")) {
			if (sender instanceof Player) {
				// Uses the permission node spelled "pozitive", matching the other beneficial
				// commands; permission entries must use this exact spelling.
				if (sender.hasPermission("potionization.bonuses.pozitive.heal")) {
					
				   Player player = (Player)sender;
				   if (!cooldown.contains(player)) {
					   // The effect type comes from the potheal config value, and the duration
					   // uses heal-time. A heal-time of 5 gives 100 ticks at amplifier 1.
					   player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potheal")),healtime*20,1));
				       player.sendMessage(ChatColor.BLUE + "HEALED!");
				       cooldown.add(player);
				       countDown = new CountDown();
				       countDown.setList(cooldown);
				       countDown.setPlayer(player);
				       new Thread(countDown).start();
				       } else {
					   Player player1 = (Player)sender; 
					   player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
					   }
		          } else {
			         Player player = (Player)sender;
			         player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
		            }
	           } else {
		          sender.sendMessage(ChatColor.RED + "Only Players can use this command!"); 
	            }
	        } 
			
		if (commandLabel.equalsIgnoreCase("potnight")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("potionization.bonuses.pozitive.night")) {
				   Player player = (Player)sender;
				   if (!cooldown.contains(player)) {
					   // The type comes from the potnight value, and the duration from night-time,
					   // times 20 ticks.
					   player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potnight")),nighttime*20,1));
					   player.sendMessage(ChatColor.BLUE + "NightVision ON!");
					   cooldown.add(player);
					   countDown = new CountDown();
					   countDown.setList(cooldown);
			           countDown.setPlayer(player);
					   new Thread(countDown).start();
				       } else {
					   Player player1 = (Player)sender; 
					   player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
				       }
			      } else {
				     Player player = (Player)sender;
				     player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			         }
		        } else {
			       sender.sendMessage(ChatColor.RED + "Only Players can use this command!"); 
		          }
		      } 
			
		if (commandLabel.equalsIgnoreCase("potinv")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("potionization.bonuses.pozitive.inv")) {
				   Player player = (Player)sender;
				   if (!cooldown.contains(player)) {
					   // The type comes from the potinv value, and the duration from
					   // invisible-time. For example, 60 seconds becomes 1200 ticks.
					   player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potinv")),invtime*20,1));
					   player.sendMessage(ChatColor.BLUE + "You are now INVISIBLE!");
					   cooldown.add(player);
				       countDown = new CountDown();
				       countDown.setList(cooldown);
				       countDown.setPlayer(player);
					   new Thread(countDown).start();
				       } else {
					   Player player1 = (Player)sender; 
					   player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
				       }
			      } else {
				     Player player = (Player)sender;
				     player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
				      }
		        } else {
			       sender.sendMessage(ChatColor.RED + "Only Players can use this command!"); 
			       }
		        }   
		if (commandLabel.equalsIgnoreCase("potfish")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("potionization.bonuses.pozitive.fish")) {
					Player player = (Player)sender;
					if (!cooldown.contains(player)) {
						// The label is potfish, but the duration key is water-time, not a fish
						// key.
						player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potfish")),watertime*20,1));
					    player.sendMessage(ChatColor.BLUE + "Half Man Half Fish!");
					    cooldown.add(player);
					    countDown = new CountDown();
					    countDown.setList(cooldown);
				        countDown.setPlayer(player);
					    new Thread(countDown).start();
				       } else {
						Player player1 = (Player)sender; 
						player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
				       }
			    } else {
				    Player player = (Player)sender;
				    player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
				        }
			} else {
				sender.sendMessage(ChatColor.RED + "Only Players can use this command!");
			        }
		        } 
		if (commandLabel.equalsIgnoreCase("pottank")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("potionization.bonuses.pozitive.tank")) {
					Player player = (Player)sender;
					if (!cooldown.contains(player)) {
						// The pottank value names the effect, and tank-time sets the duration.
						player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("pottank")),tanktime*20,1));
				        player.sendMessage(ChatColor.BLUE + "STRONGER!");
				        cooldown.add(player);
				        countDown = new CountDown();
				        countDown.setList(cooldown);
					    countDown.setPlayer(player);
				        new Thread(countDown).start();
				    } else {
				    	Player player1 = (Player)sender; 
					    player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
				        }
			} else {
				Player player = (Player)sender;
				player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
			      }
			} else {
			sender.sendMessage(ChatColor.RED + "Only Players can use this command!");
		      }
		    } 
		if (commandLabel.equalsIgnoreCase("potfire")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("potionization.bonuses.pozitive.fire")) {
					Player player = (Player)sender;
					if (!cooldown.contains(player)) {
					    // The potfire value names the effect, and the duration key is
					    // fireproof-time.
					    player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potfire")),firetime*20,1));
					    player.sendMessage(ChatColor.BLUE + "FIRE PROOF!");
					    cooldown.add(player);
					    countDown = new CountDown();
					    countDown.setList(cooldown);
				        countDown.setPlayer(player);
					    new Thread(countDown).start();
					    } else {
						Player player1 = (Player)sender; 
						player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
						}
				} else {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
				} 
			} else {
				sender.sendMessage(ChatColor.RED + "Only Players can use this command!");
		     }
	        } 
		if (commandLabel.equalsIgnoreCase("potdmg")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("potionization.bonuses.pozitive.dmg")) {
					Player player = (Player)sender;
				    if (!cooldown.contains(player)) {
						// The potdmg value names the effect, and the duration key is
						// extradmg-time. For example, 30 seconds gives 600 ticks.
						player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potdmg")),dmgtime*20,1));
					    player.sendMessage(ChatColor.BLUE + "EXTRA DAMAGE!");
					    cooldown.add(player);
					    countDown = new CountDown();
					    countDown.setList(cooldown);
				        countDown.setPlayer(player);
					    new Thread(countDown).start();
					    } else {
						Player player1 = (Player)sender; 
						player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
						}
				  
				} else {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
				} 
			} else {
				sender.sendMessage(ChatColor.RED + "Only Players can use this command!");
		     }
	} 
		if (commandLabel.equalsIgnoreCase("potspeed")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("potionization.bonuses.pozitive.speed")) {
					Player player = (Player)sender;
				    if (!cooldown.contains(player)) {
						// The potspeed value names the effect, and speed-time sets the duration.
						player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potspeed")),speedtime*20,1));
					    player.sendMessage(ChatColor.BLUE + "SPEEDY!");
					    cooldown.add(player);
					    countDown = new CountDown();
					    countDown.setList(cooldown);
				        countDown.setPlayer(player);
					    new Thread(countDown).start();
				    } else {
					   Player player1 = (Player)sender; 
					   player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
					   }
				  
				 } else {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
				} 
			} else {
				sender.sendMessage(ChatColor.RED + "Only Players can use this command!");
		     }
	        } 
		if (commandLabel.equalsIgnoreCase("potpois")) {
			if (sender instanceof Player) {
				// Beneficial commands use the pozitive nodes; this one is under the negative
				// branch of the permission tree, along with blind, conf and hunger.
				if (sender.hasPermission("potionization.bonuses.negative.pois")) {
					Player player = (Player)sender;
				    if (!cooldown.contains(player)) {
						// The potpois value names the effect, and the duration key is poison-time.
						player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potpois")),poisontime*20,1));
					    player.sendMessage(ChatColor.BLUE + "POISONED!");
			            cooldown.add(player);
					    countDown = new CountDown();
					    countDown.setList(cooldown);
				        countDown.setPlayer(player);
					    new Thread(countDown).start();
				    } else {
					   Player player1 = (Player)sender; 
					   player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
					   }
				  
				 } else {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
				} 
			} else {
				sender.sendMessage(ChatColor.RED + "Only Players can use this command!");
		     }
	        } 		
		if (commandLabel.equalsIgnoreCase("potconf")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("potionization.bonuses.negative.conf")) {
					Player player = (Player)sender;
				    if (!cooldown.contains(player)) {
						// The potconf value names the effect, and the duration key is
						// confusion-time.
						player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("potconf")),conftime*20,1));
		                player.sendMessage(ChatColor.BLUE + "CONFUSED!");
					    cooldown.add(player);
					    countDown = new CountDown();
					    countDown.setList(cooldown);
				        countDown.setPlayer(player);
					    new Thread(countDown).start();
				    } else {
					  Player player1 = (Player)sender; 
					  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
					  }
				  
				} else {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
				} 
			} else {
				sender.sendMessage(ChatColor.RED + "Only Players can use this command!");
		     }
	        } 
		if (commandLabel.equalsIgnoreCase("pothunger")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("potionization.bonuses.negative.hunger")) {
					Player player = (Player)sender;
				    if (!cooldown.contains(player)) {
						// The pothunger value names the effect, and hunger-time sets the duration.
						player.addPotionEffect(new PotionEffect(PotionEffectType.getByName(getConfig().getString("pothunger")),hungertime*20, 1));
					    player.sendMessage(ChatColor.BLUE + "STARVING!");
					    cooldown.add(player);
					    countDown = new CountDown();
					    countDown.setList(cooldown);
				        countDown.setPlayer(player);
					    new Thread(countDown).start();
				    } else {
					   Player player1 = (Player)sender; 
					   player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Potion...");
					   }
				  
				} else {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
				} 
			} else {
				sender.sendMessage(ChatColor.RED + "Only Players can use this command!");
		     }
	} 
		// Needs no permission and sets no cooldown. It re-reads each duration from the
		// configuration at call time. Players and non-players receive the same single line, and
		// food is listed as INSTANT because /potfeed applies no timed effect.
		if (commandLabel.equalsIgnoreCase("pot-timing")) {
			if (sender instanceof Player) {
		           Player player = (Player)sender;
		           player.sendMessage(ChatColor.RED + "|Blindness: " + getConfig().getInt("blind-time") +" seconds"
		        		                                       + " |Heal: "  + getConfig().getInt("heal-time") + " seconds"
		        		                                       + " |Night Vision: " + getConfig().getInt("night-time") + " seconds" 
		        		                                       + " |Invisibility: " + getConfig().getInt("invisible-time") + " seconds"
		        		                                       + " |Confusion: " + getConfig().getInt("confusion-time") + " seconds"
		        		                                       + " |Water Breathing: " + getConfig().getInt("water-time") + " seconds"
		        		                                       + " |Damage Resistance: " + getConfig().getInt("tank-time") + " seconds"
		        		                                       + " |Fire Resistance: " + getConfig().getInt("fireproof-time") + " seconds"
		        		                                       + " |Extra Damage: " + getConfig().getInt("extradmg-time") + " seconds"
		        		                                       + " |Extra Speed: " + getConfig().getInt("speed-time") + " seconds"
		        		                                       + " |Self Poison: " + getConfig().getInt("poison-time") + " seconds"
		        		                                       + " |Instant Food: " + "INSTANT"
		        		                                       + " |Hunger: " + getConfig().getInt("hunger-time") + " seconds");
		                    } else {
		                       sender.sendMessage(ChatColor.RED + "|Blindness: " 
		       		                                       + getConfig().getInt("blind-time") +" seconds"
		    		                                       + " |Heal: "  + getConfig().getInt("heal-time") + " seconds"
		    		                                       + " |Night Vision: " + getConfig().getInt("night-time") + " seconds" 
		    		                                       + " |Invisibility: " + getConfig().getInt("invisible-time") + " seconds"
		    		                                       + " |Confusion: " + getConfig().getInt("confusion-time") + " seconds"
		    		                                       + " |Water Breathing: " + getConfig().getInt("water-time") + " seconds"
		    		                                       + " |Damage Resistance: " + getConfig().getInt("tank-time") + " seconds"
		    		                                       + " |Fire Resistance: " + getConfig().getInt("fireproof-time") + " seconds"
		    		                                       + " |Extra Damage: " + getConfig().getInt("extradmg-time") + " seconds"
		    		                                       + " |Extra Speed: " + getConfig().getInt("speed-time") + " seconds"
		    		                                       + " |Self Poison: " + getConfig().getInt("poison-time") + " seconds"
		    		                                       + " |Instant Food: " + "INSTANT"
		    		                                       + " |Hunger: " + getConfig().getInt("hunger-time") + " seconds");
		                       }
		             }
		
		// Sets the food bar directly to 20, which is full, instead of applying a potion effect. It
		// still puts the player on the shared cooldown, so it blocks the potion commands too.
		if (commandLabel.equalsIgnoreCase("potfeed")) {
			if (sender instanceof Player) {
				if (sender.hasPermission("potionization.bonuses.pozitive.feed")) {
					Player player = (Player)sender;
				    if (!cooldown.contains(player)) {
					    player.setFoodLevel(20);
					    player.sendMessage(ChatColor.BLUE + "FEEDED!");
					    cooldown.add(player);
					    countDown = new CountDown();
					    countDown.setList(cooldown);
				        countDown.setPlayer(player);
					    new Thread(countDown).start();
				    } else {
					  Player player1 = (Player)sender; 
					  // Uses "Spell" instead of "Potion" in the cooldown reply; this is the only
					  // text difference from the potion commands.
					  player1.sendMessage(ChatColor.GOLD + "Gathering Magic For Spell...");
					  }
				   } else {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.RED + "You don't have acces to that command!");
				   } 
			} else {
				sender.sendMessage(ChatColor.RED + "Only Players can use this command!");
		     }
	        } 
		// Needs no permission. Sends the same list of commands to players and to the console, one
		// message per line.
		if (commandLabel.equalsIgnoreCase("pothelp")) {
			if (sender instanceof Player) {
				Player player = (Player)sender;
				player.sendMessage(ChatColor.GOLD + "/potblind -blinds you");
				player.sendMessage(ChatColor.GOLD + "/potheal -heals you");
				player.sendMessage(ChatColor.GOLD + "/pottank -makes you stronger");
				player.sendMessage(ChatColor.GOLD + "/potfish -gives you underwater breathing ability");
				player.sendMessage(ChatColor.GOLD + "/potfire -makes you fireproof");
				player.sendMessage(ChatColor.GOLD + "/potnight -gives you night vision");
				player.sendMessage(ChatColor.GOLD + "/potdmg -extra damage to anything");
				player.sendMessage(ChatColor.GOLD + "/potpois -poisons you");
				player.sendMessage(ChatColor.GOLD + "/potconf -confuses you");
				player.sendMessage(ChatColor.GOLD + "/potspeed -extra speed");
				player.sendMessage(ChatColor.GOLD + "/potfeed -feeds you");
				player.sendMessage(ChatColor.GOLD + "/pothunger -makes you hungry");
		        player.sendMessage(ChatColor.GOLD + "/pot-timing -displays effets duration"); 
		        player.sendMessage(ChatColor.GOLD + "/potinv -makes you invisible");
		        player.sendMessage(ChatColor.GOLD + "/pothelp -takes you to this menu");
			    player.sendMessage(ChatColor.GOLD + "/potionization -plugin info (only for console!)");
		           } else {
		              sender.sendMessage(ChatColor.GOLD + "/potblind -blinds you");
		      		  sender.sendMessage(ChatColor.GOLD + "/potheal -heals you");
		      		  sender.sendMessage(ChatColor.GOLD + "/pottank -makes you stronger");
		      		  sender.sendMessage(ChatColor.GOLD + "/potfish -gives you underwater breathing ability");
		      		  sender.sendMessage(ChatColor.GOLD + "/potfire -makes you fireproof");
		      		  sender.sendMessage(ChatColor.GOLD + "/potnight -gives you night vision");
		      		  sender.sendMessage(ChatColor.GOLD + "/potdmg -extra damage to anything");
		      		  sender.sendMessage(ChatColor.GOLD + "/potpois -poisons you");
		      		  sender.sendMessage(ChatColor.GOLD + "/potconf -confuses you");
		      		  sender.sendMessage(ChatColor.GOLD + "/potspeed -extra speed");
		      		  sender.sendMessage(ChatColor.GOLD + "/potfeed -feeds you");
		      		  sender.sendMessage(ChatColor.GOLD + "/pothunger -makes you hungry");
		      		  sender.sendMessage(ChatColor.GOLD + "/pot-timing -displays effets duration");  
		      		  sender.sendMessage(ChatColor.GOLD + "/potinv -makes you invisible");
		      		  sender.sendMessage(ChatColor.GOLD + "/pothelp -takes you to this menu");
		      		  sender.sendMessage(ChatColor.GOLD + "/potionization -plugin info (only for console!)");
		              }
		   }
		// Reached for every label, whether or not a block matched, so each command counts as
		// handled.
		return true;
	}	
	 /**
	  * A non-static inner class, so run() can call the enclosing plugin's getConfig(). One
	  * instance clears one player's cooldown entry after a delay, and it runs on its own thread
	  * started by onCommand.
	  */
	 public class CountDown implements Runnable {

		/**
		 * The player whose entry this timer removes. It is null until setPlayer is called, and
		 * removing null changes nothing in the list.
		 */
		public Player player1 = null;
		/**
		 * Starts as a private empty list. setList replaces it with the plugin's shared cooldown
		 * list, and the removal in run() only affects the plugin once that has happened.
		 */
		public List<Player> cooldown1 = new ArrayList<Player>();
	
		 public void setPlayer(Player player) {
			 player1 = player;
	       	}
	 
		 public void setList(List<Player> list) {
		    cooldown1 = list;
	    }
	
		 /**
		  * Returns the list reference itself, not a copy, so changes made through it reach the
		  * shared cooldown list.
		  */
		 public List<Player> getList() {
		    return cooldown1;
	    }
	 
		 @Override
		 public void run() {
			 // The cooldown length in seconds is read when the thread starts running, not when the
			 // command ran.
			 int cooldownconf = getConfig().getInt("cooldowns");
		   	 try { 
		   		 // Converts seconds to milliseconds with int arithmetic; for example, a cooldowns
		   		 // value of 30 sleeps 30000 ms. A value of 0 removes the entry almost at once.
		   		 Thread.sleep(cooldownconf*1000);
		     // The removal sits inside the try after the sleep, so it runs only if the sleep
		     // returns normally. Any exception skips it, and the empty catch hides that exception.
		     cooldown1.remove(player1);
	    	   } catch (Exception e) {}
         }
      }
}
