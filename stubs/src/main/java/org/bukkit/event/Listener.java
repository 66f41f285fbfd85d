// Bukkit API stand-in, not the real server.
package org.bukkit.event;

public interface Listener{
}
