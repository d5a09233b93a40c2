/*
 * Relays a staff chat message across the proxy. The sender's arguments are joined after a colored
 * prefix naming the sender. The result goes to every connected player who holds the command
 * permission. An empty argument list instead sends the sender a usage hint.
 */
package me.telribex.main;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class TeamCommand extends Command {
	
	public static String commandLabel = "adminchat";
	public static String permission = "adminchat.use";
	public static String[] aliases = {"ac"};
	/**
	 * Legacy section-sign color codes; "$player" is replaced with the sender's name.
	 */
	public static final String PREFIX = "§bAdminChat §8| §4$player §8> §4";

	
	public TeamCommand(Main plugin) {
		super(commandLabel, permission, aliases);
	}
	@Override
	public void execute(CommandSender sender, String[] args) {

		String name = sender instanceof ProxiedPlayer ? ((ProxiedPlayer)sender).getDisplayName() : sender.getName();
		if(args.length > 0) {
		String msg = PREFIX.replace("$player", name);
		for(String s : args) {
			// Each word gets a trailing space, so args {"hi","all"} yield "...hi all ".
			msg += s + " ";
		}
			for(ProxiedPlayer players : ProxyServer.getInstance().getPlayers()) {
				
				// The sender sees their own message only if they hold this permission too.
				if(players.hasPermission(permission)) {
					players.sendMessage(TextComponent.fromLegacyText(msg));
				}
			}
		}
		else { sender.sendMessage(TextComponent.fromLegacyText("§cDu musst eine Nachricht eingeben, bevor du den Adminchat verwenden kannst!")); }
	}

}
