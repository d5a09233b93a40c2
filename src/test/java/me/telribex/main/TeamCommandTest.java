// Mockito plays BungeeCord; /ac runs through the plug-in's own code.
package me.telribex.main;

import static org.mockito.Mockito.*;
import java.util.Arrays;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

/**
 * Runs the admin chat command through a real PluginManager, with Mockito standing in for the proxy
 * and the players. The proxy mock is installed as the global instance before Main.onEnable runs,
 * so whatever onEnable registers reaches the real manager. Three dispatches then check broadcast,
 * refusal and empty input together.
 */
public class TeamCommandTest {

	public void testAdminChat() {
		ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
		ProxyServer.setInstance(proxy);
		PluginManager plugins = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(plugins);
		// Mockito skips the constructor here, so only code reached from onEnable runs.
		mock(Main.class, CALLS_REAL_METHODS).onEnable();
		ProxiedPlayer anna = player("Anna", true), ben = player("Ben", true), carl = player("Carl", false);
		when(proxy.getPlayers()).thenReturn(Arrays.asList(anna, ben, carl));
		plugins.dispatchCommand(anna, "ac hello world");
		plugins.dispatchCommand(carl, "ac hi");
		plugins.dispatchCommand(ben, "adminchat");
		// The expected text keeps a space after the last word, and verification compares the
		// components exactly.
		BaseComponent[] message = TextComponent.fromLegacyText("§bAdminChat §8| §4Anna §8> §4hello world ");
		verify(anna).sendMessage(message);
		verify(ben).sendMessage(message);
		verify(ben).sendMessage(TextComponent.fromLegacyText("§cDu musst eine Nachricht eingeben, bevor du den Adminchat verwenden kannst!"));
		// Default times(1) over any argument: Anna receives exactly one message, her own
		// broadcast.
		verify(anna).sendMessage(any(BaseComponent[].class));
		// Carl lacks adminchat.use, so his "ac hi" yields no reply at all.
		verify(carl, never()).sendMessage(any(BaseComponent[].class));
	}

	private ProxiedPlayer player(String name, boolean admin) {
		ProxiedPlayer p = mock(ProxiedPlayer.class);
		when(p.getDisplayName()).thenReturn(name);
		// Any other permission string returns the mock default, false.
		when(p.hasPermission("adminchat.use")).thenReturn(admin);
		return p;
	}

}
