// Bukkit API stand-in, not the real server.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player implements CommandSender{
	String name;
	List<String> permissions;
	Player passenger, vehicle;
	public Location location = new Location(0, 64, 0, 0, 0);
	public Player(String name, List<String> permissions){
		this.name = name;
		this.permissions = permissions;
	}
	public String getName(){
		return name;
	}
	public boolean hasPermission(String node){
		// Only the listed nodes are granted; Bukkit also applies permission defaults and operator
		// status.
		return permissions.contains(node);
	}
	@Override
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
	public void setPassenger(Player p){
		passenger = p;
		p.vehicle = this;
		System.out.println(p.name + " rides " + name);
	}
	public Player getPassenger(){
		return passenger;
	}
	public void leaveVehicle(){
		// With no vehicle this dereferences null, whereas Bukkit's leaveVehicle returns false.
		System.out.println(name + " gets off " + vehicle.name);
		vehicle.passenger = null;
		vehicle = null;
	}
	public Location getLocation(){
		return location;
	}
	public void setVelocity(Vector v){
		System.out.println(name + " flies " + v);
	}
	public void teleport(Location loc){
		location = loc;
		System.out.println(name + " is teleported to " + loc);
	}
}
