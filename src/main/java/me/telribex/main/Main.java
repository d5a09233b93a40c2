/*
 * Registers the adminchat command with the proxy's plugin manager once the plugin is enabled.
 */
package me.telribex.main;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {
	  
	public void onEnable(){
		
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new TeamCommand(this));
	
	}

}
