/*
 * Keeps a static list of players in stack mode and reacts to player events. Right-clicking another
 * player seats that player on the clicker when both are in the list, and left-clicking air throws
 * off a player passenger with the strength from rc. Joining adds the player when rc.defaultOn() is
 * set, and quitting removes them. Messages are sent only when rc.showMessages() returns true.
 */
package com.renlafen.stacker;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Events implements Listener{
	/**
	 * Static and shared with Commands; addPlayer keeps each Player object in it at most once.
	 */
	static ArrayList<Player> players = new ArrayList<>();
	GiveVektor gv = new GiveVektor();
	ReadConfig rc = new ReadConfig();
	
	@EventHandler
	public void onEntityInteract(PlayerInteractEntityEvent e){
		Player p = e.getPlayer();
		if(e.getRightClicked() instanceof Player && p.hasPermission("stacker.stack")){
			Player pl = (Player) e.getRightClicked();
			// The target's own permission blocks stacking even when both players are in the list.
			if(pl.hasPermission("stacker.notstackable")){
				if(rc.showMessages()){
					p.sendMessage("§8[§6§lStacker§8]§a " + pl.getName() + "§e is not stackable!");
				}
				return;
			}
			// When the clicker is not in stack mode, nothing happens and no message is sent.
			if(players.contains(p)){
				if(players.contains(pl)){
					p.setPassenger(pl);
				}else{
					if(rc.showMessages()){
						p.sendMessage("§8[§6§lStacker§8]§a " + pl.getName() + "§e can't be stacked!");
					}
				}
			}
		}
	}
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(e.getAction()==Action.LEFT_CLICK_AIR && p.getPassenger() instanceof Player){
			if(p.hasPermission("stacker.throw")){
				if(e.getPlayer().getPassenger() instanceof Player){
					Player pass = (Player) e.getPlayer().getPassenger();
					if(pass.hasPermission("stacker.notthrowable")){
						if(rc.showMessages()){
							p.sendMessage("§8[§6§lStacker§8]§a " + pass.getName() + "§e is not throwable!");
						}
						return;
					}
					// The passenger leaves the vehicle before the velocity or teleport is applied.
					pass.leaveVehicle();
					Location loc = p.getLocation();
					int strength = rc.throwStrength();
					// Strength 3 multiplies the vector from gv by 3; strength 0 or -1 only
					// dismounts; strength -2 or lower teleports the passenger to the thrower's
					// location.
					if(strength>0){
						pass.setVelocity(gv.giveVektor(loc).multiply(strength));
					}else if(strength<-1){
						pass.teleport(loc);
					}
				}
			}
		}
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if(rc.defaultOn()){
			addPlayer(p);
		}
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		// Removal on quit keeps the static list from holding a Player that is no longer online.
		removePlayer(e.getPlayer());
	}
	public static void addPlayer(Player p){
		if(!checkContain(p)){
			players.add(p);
		}
	}
	public static void removePlayer(Player p){
		if(checkContain(p)){
			players.remove(p);
		}
	}
	/**
	 * Compares by reference, so only the exact Player object stored in the list counts as a match.
	 */
	public static boolean checkContain(Player p) {
		for(Player pl : players){
			if(pl==p){
				return true;
			}
		}
		return false;
	}
	public Player checkPassenger(Player p){
		if(p.getPassenger()!=null){
			if(p.getPassenger() instanceof Player){
				return (Player) p.getPassenger();
			}else{
				return (Player) p.getPassenger();
			}
		}else{
			return (Player) p.getPassenger();
		}
	}
}
