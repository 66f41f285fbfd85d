// Bukkit API stand-in, not the real server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{
	Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	Map<String, Map<String, String>> declared = (Map) description.get("commands");
	Map<String, Command> commands = new HashMap<>();
	File config = new File("plugins/" + description.get("name"), "config.yml");
	public Command getCommand(String name){
		// Each declared command is created once and then reused.
		return declared.containsKey(name) ? commands.computeIfAbsent(name, n -> new Command(n, declared.get(n).get("usage"))) : null;
	}
	public void saveDefaultConfig(){
		config.getParentFile().mkdirs();
		try{
			Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
		}catch(IOException e){
			// an existing config.yml is kept
		}
	}
	public FileConfiguration getConfig(){
		// Rereads the file on each call and adds no defaults from the jar's config.yml, unlike
		// Bukkit, which caches one configuration that has those defaults.
		return YamlConfiguration.loadConfiguration(config);
	}
	public void onEnable(){
	}
	public void onDisable(){
	}
}
