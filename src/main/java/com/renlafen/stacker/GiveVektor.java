package com.renlafen.stacker;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class GiveVektor{
	// yaw 0 faces +z, yaw 90 faces -x, pitch 90 faces down
	public Vector giveVektor(Location loc){
		double yaw = Math.toRadians(loc.getYaw()), pitch = Math.toRadians(loc.getPitch());
		return new Vector(-Math.sin(yaw)*Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw)*Math.cos(pitch));
	}
}
