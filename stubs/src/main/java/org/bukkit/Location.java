// Bukkit API stand-in, not the real server.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location{
	double x, y, z;
	float yaw, pitch;
	public Location(double x, double y, double z, float yaw, float pitch){
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}
	public float getYaw(){
		return yaw;
	}
	public float getPitch(){
		return pitch;
	}
	@Override
	public String toString(){
		// Only coordinates; Bukkit also prints world, pitch and yaw.
		return "" + new Vector(x, y, z);
	}
}
