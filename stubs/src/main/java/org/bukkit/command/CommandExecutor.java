// Bukkit API stand-in, not the real server.
package org.bukkit.command;

public interface CommandExecutor{
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
