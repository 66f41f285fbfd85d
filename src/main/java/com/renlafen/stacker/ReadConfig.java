package com.renlafen.stacker;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class ReadConfig{
	// read at each call: Events is built before onEnable writes the file
	File Config = new File("plugins/Stacker", "config.yml");
	public boolean showMessages(){
		return YamlConfiguration.loadConfiguration(Config).getBoolean("show-messages");
	}
	public int throwStrength(){
		return YamlConfiguration.loadConfiguration(Config).getInt("throw-strength");
	}
	public boolean defaultOn(){
		return YamlConfiguration.loadConfiguration(Config).getBoolean("default-on");
	}
}
