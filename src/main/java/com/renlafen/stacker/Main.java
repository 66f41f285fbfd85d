/*
 * Plugin entry point that registers an Events listener and a Commands executor for /stacker, then
 * loads config.yml. When the file under plugins/Stacker does not exist yet, it writes the bundled
 * default config first.
 */
package com.renlafen.stacker;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	File Config = new File("plugins/Stacker", "config.yml");
	/**
	 * Loaded when the plugin object is constructed, from a path relative to the server's working
	 * directory; onEnable then replaces it with getConfig().
	 */
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(Config);
	@Override
	public void onEnable(){
		System.out.println("Stacker enabled");
		Bukkit.getServer().getPluginManager().registerEvents(new Events(), this);
		this.getCommand("stacker").setExecutor(new Commands());
		File config = new File("plugins/Stacker/config.yml");
		if(config.exists()){
			cfg = getConfig();
			cfg.options().copyDefaults(true);
			System.out.println("[Stacker] Loaded Config");
		}else{
			saveDefaultConfig();
			cfg = getConfig();
			cfg.options().copyDefaults(true);
			System.out.println("[Stacker] Created And Loaded Config");
		}
	}
	@Override
	public void onDisable(){
		System.out.println("Stacker disabled");
	}
}
