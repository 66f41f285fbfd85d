/*
 * Handles the /stacker command for players: on and off add or remove the sender from the
 * stack-mode list kept by Events, list prints that list, and help shows only the lines whose
 * permission the sender holds. A console sender gets a printed notice instead.
 */
package com.renlafen.stacker;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor{
	/**
	 * A separate Events instance from the registered listener, but its players list is static, so
	 * changes made here are seen by the listener too.
	 */
	Events events = new Events();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("stacker")){
			if(sender instanceof Player){	
				// A bare /stacker is answered with the syntax hint rather than returning false.
				if(args.length==0){
					Player p = (Player) sender;
					p.sendMessage("§8[§6§lStacker§8]§e Invalid syntax!");
					p.sendMessage("§8[§6§lStacker§8]§e Type §6/stacker help§e for help!");
					return true;
				}else if(args.length==1){
					Player p = (Player) sender;
					if(args[0].equalsIgnoreCase("on")){
						if(p.hasPermission("stacker.on")){
							p.sendMessage("§8[§6§lStacker§8] §eStackmode §aon§e!");
							events.addPlayer(p);
						}else{
							p.sendMessage("§cYou don't have the permission to do that!");
						}
					}else if(args[0].equalsIgnoreCase("off")){
						if(p.hasPermission("stacker.off")){
							p.sendMessage("§8[§6§lStacker§8] §eStackmode §coff§e!");
							events.removePlayer(p);
						}else{
							p.sendMessage("§cYou don't have the permission to do that!");
						}
					}else if(args[0].equalsIgnoreCase("list")){
						if(p.hasPermission("stacker.list")){
							// The count and the names both come from the same shared list, so with
							// three players in stack mode it prints "(3)" followed by three lines.
							p.sendMessage("§8[§6§lStacker§8] §ePlayer in stackmode (" + events.players.size() + "):");
							for(int index=0; index<events.players.size(); index++){
								p.sendMessage("§6- §e" + events.players.get(index).getName());
							}
							return true;
						}else{
							p.sendMessage("§cYou don't have the permission to do that!");
						}
					}else if(args[0].equalsIgnoreCase("about")){
						p.sendMessage("§8[§6§lStacker§8] §ePlugin made by sample_dev!");
					}else if(args[0].equalsIgnoreCase("help")){
						if(p.hasPermission("stacker.help")){
							p.sendMessage("§8--+--+--+--[§6§lStacker§8]--+--+--+--");
							// Each help line appears only when the sender holds that subcommand's
							// permission, so the help text matches what the sender can actually
							// run.
							if(p.hasPermission("stacker.on")){
								p.sendMessage("§6/stacker on§e: Turn stackermode on!");
							}
							if(p.hasPermission("stacker.off")){
								p.sendMessage("§6/stacker off§e: Turn stackermode off!");
							}
							if(p.hasPermission("stacker.list")){
								p.sendMessage("§6/stacker list§e: Lists the players who has stackmode on!");
							}
							if(p.hasPermission("stacker.help")){
								p.sendMessage("§6/stacker help§e: Shows the help for stacker!");
							}
							// About needs no permission, so its help line is always shown.
							p.sendMessage("§6/stacker about§e: Shows some infos about the plugin!");
							p.sendMessage("§8--+--+--+--+--+--+--+--+--+--+--+--+--");
						}else{
							p.sendMessage("§cYou don't have the permission to do that!");
						}
					}else{
						p.sendMessage("§8[§6§lStacker§8]§e Invalid syntax!");
						p.sendMessage("§8[§6§lStacker§8]§e Type §6/stacker help§e for help!");
					}
					return true;
				}
			}else{
				System.out.println("[Stacker] This command can only performed by players!!");
				return true;
			}
		}
		// Also reached when a player gives two or more arguments; returning false makes Bukkit
		// show the command's usage text.
		return false;
	}
}
