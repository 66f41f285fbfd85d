// Bukkit API stand-in, not the real server.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration{
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration cfg = new YamlConfiguration();
		try(Reader in = new FileReader(file)){
			Map<String, Object> values = new Yaml().load(in);
			if(values!=null){
				cfg.values = values;
			}
		}catch(IOException e){
			// a missing file gives an empty configuration
		}
		return cfg;
	}
}
