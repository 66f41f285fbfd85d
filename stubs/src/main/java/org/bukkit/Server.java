// Bukkit server and console stand-in, not the real server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	List<Listener> listeners = new ArrayList<>();
	public Server getPluginManager(){
		return this;
	}
	/**
	 * The plugin argument is ignored; Bukkit ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	void fire(Object event) throws Exception{
		for(Listener l : listeners){
			for(Method m : l.getClass().getMethods()){
				// Handlers run in reflection order with no priorities, unlike Bukkit, which orders
				// them by EventPriority.
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)){
					m.invoke(l, event);
				}
			}
		}
	}
	public static void main(String[] args) throws Exception{
		Server server = Bukkit.server = new Server();
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] w = in.nextLine().split(" ");
			Player p = players.get(w[0]);
			if(w[0].equals("join")){
				players.put(w[1], p = new Player(w[1], List.of(w).subList(2, w.length)));
				server.fire(new PlayerJoinEvent(p));
			}else if(w[1].equals("move")){
				p.location = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
						Float.parseFloat(w[5]), Float.parseFloat(w[6]));
			}else if(w[1].startsWith("/")){
				String label = w[1].substring(1);
				Command cmd = plugin.getCommand(label);
				if(cmd==null){
					System.out.println("Unknown command");
				}else{
					// No permission node is checked before the executor runs.
					cmd.execute(w[0].equals("console") ? System.out::println : p, label, Arrays.copyOfRange(w, 2, w.length));
				}
			}else if(w[1].equals("rightclick")){
				server.fire(new PlayerInteractEntityEvent(p, players.get(w[2])));
			}else if(w[1].equals("click")){
				server.fire(new PlayerInteractEvent(p, Action.valueOf(w[2])));
			}else if(w[1].equals("quit")){
				server.fire(new PlayerQuitEvent(players.remove(w[0])));
			}
		}
		plugin.onDisable();
	}
}
