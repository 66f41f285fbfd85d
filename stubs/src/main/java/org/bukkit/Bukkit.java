// Bukkit API stand-in, not the real server.
package org.bukkit;

public class Bukkit{
	static Server server;
	public static Server getServer(){
		return server;
	}
}
