// Bukkit API stand-in, not the real server.
package org.bukkit.command;

public interface CommandSender{
	void sendMessage(String message);
}
