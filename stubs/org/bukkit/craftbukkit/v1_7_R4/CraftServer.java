// Stand-in for the CraftBukkit 1.7 server (a Minecraft server is not rebuilt): it loads the plug-in
// from plugin.yml, enables it, and plays typed console lines as players' commands and deaths.
package org.bukkit.craftbukkit.v1_7_R4;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, CraftPlayer> players = new HashMap<>();
	final Set<String> operators = new HashSet<>();
	private final JavaPlugin plugin;

	// The console holds every permission and is no player.
	private final CommandSender console = new CommandSender() {

		public String getName() {
			return "CONSOLE";
		}

		public Server getServer() {
			return CraftServer.this;
		}

		public void sendMessage(String message) {
			System.out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	// Loads the plug-in of plugin.yml with its data folder in FOLDER/plugins/NAME, then enables it.
	public CraftServer(File folder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		String name = (String) description.get("name");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, name, new File(folder, "plugins/" + name), ((Map<String, ?>) description.get("commands")).keySet());
		plugin.onLoad();
		pluginManager.enablePlugin(plugin);
	}

	public String getVersion() {
		return "1.7.10";
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	// join NAME | op NAME | NAME /COMMAND ARGS... (NAME console for the console) | kill VICTIM KILLER ITEM... (KILLER - for nobody)
	public void dispatch(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			players.put(words[1], new CraftPlayer(this, words[1]));
		} else if (words[0].equals("op")) {
			operators.add(words[1]);
		} else if (words[0].equals("kill")) {
			CraftPlayer victim = players.get(words[1]);
			victim.killer = players.get(words[2]);
			List<ItemStack> drops = new ArrayList<>();
			for (String item : Arrays.copyOfRange(words, 3, words.length)) {
				drops.add(new ItemStack(item));
			}
			pluginManager.callEvent(new PlayerDeathEvent(victim, drops));
			System.out.println(victim.getName() + " dropped " + drops);
		} else if (words.length > 1 && words[1].startsWith("/")) {
			String label = words[1].substring(1);
			PluginCommand command = plugin.getCommand(label);
			if (command == null) {
				System.out.println("Unknown command: " + label);
			} else {
				command.getExecutor().onCommand(words[0].equals("console") ? console : players.get(words[0]), command, label, Arrays.copyOfRange(words, 2, words.length));
			}
		} else {
			System.out.println("Unknown line: " + line);
		}
	}

	// Reads console lines until "stop" or the end of input; an exception on a line is printed.
	public static void main(String[] args) throws ReflectiveOperationException {
		CraftServer server = new CraftServer(new File("."));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String line = console.nextLine();
			if (line.trim().equals("stop")) {
				return;
			}
			try {
				server.dispatch(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
