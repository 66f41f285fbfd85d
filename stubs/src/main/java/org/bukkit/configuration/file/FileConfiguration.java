// Bukkit API stand-in, not the real server.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration{
	Map<String, Object> values = new HashMap<>();
	public FileConfiguration options(){
		return this;
	}
	public void copyDefaults(boolean copy){
	}
	public boolean getBoolean(String key){
		return values.get(key) instanceof Boolean b && b;
	}
	public int getInt(String key){
		// Only Integer values count; Bukkit converts any number.
		return values.get(key) instanceof Integer i ? i : 0;
	}
}
