// Stand-in for the Bukkit server (see the README): a console that loads the plug-ins in plugins/
// and lets players act, one action a line of standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console{

	public final List<JavaPlugin> plugins = new ArrayList<>();
	public final HashMap<String, StandInPlayer> players = new HashMap<>();
	public final HashMap<String, StandInWorld> worlds = new HashMap<>();

	public static void main(String[] args) throws Exception{
		Console console = new Console();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for(File jar : jars == null ? new File[0] : jars){
			console.enable(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while((line = in.readLine()) != null){
			console.handle(line);
		}
		for(JavaPlugin plugin : console.plugins){
			plugin.onDisable();
		}
	}

	/**
	 * Creates the class named by main: in the jar's plugin.yml through a class loader over the jar.
	 */
	public void enable(File jar) throws Exception{
		URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, Console.class.getClassLoader());
		Map<String, Object> description;
		try(InputStream in = loader.findResource("plugin.yml").openStream()){
			description = new Yaml().load(in);
		}
		enable((JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance());
	}

	public void enable(JavaPlugin plugin){
		plugins.add(plugin);
		plugin.onEnable();
	}

	public StandInPlayer player(String name){
		return players.computeIfAbsent(name, StandInPlayer::new);
	}

	public StandInWorld world(String name){
		return worlds.computeIfAbsent(name, world_name -> new StandInWorld());
	}

	/**
	 * One action: "block world x y z", or "player tp world x y z", "player perm node",
	 * "player hold id[:data]", "player left|right x y z" or "player /command args...".
	 */
	public void handle(String line){
		String[] words = line.trim().split(" +");
		try{
			if(words[0].equals("block")){
				Block block = world(words[1]).getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				System.out.println(block.getTypeId() + ":" + block.getData());
				return;
			}
			StandInPlayer p = player(words[0]);
			if(words[1].startsWith("/")){
				command(p, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}else if(words[1].equals("tp")){
				p.location = new Location(world(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
			}else if(words[1].equals("perm")){
				p.permissions.add(words[2]);
			}else if(words[1].equals("hold")){
				String[] item = words[2].split(":");
				p.item_in_hand = new ItemStack(Integer.parseInt(item[0]), 1, item.length > 1 ? Short.parseShort(item[1]) : 0);
			}else if(words[1].equals("left") || words[1].equals("right")){
				Action action = words[1].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK;
				Block clicked = p.location.getWorld().getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p, action, clicked));
			}else{
				System.out.println("Unknown action: " + line);
			}
		}catch(RuntimeException e){
			e.printStackTrace();
		}
	}

	/**
	 * Runs the executor of the first plug-in that declares the command; an exception that it throws
	 * is printed and the player told, as the server does.
	 */
	public void command(StandInPlayer p, String label, String[] args){
		for(JavaPlugin plugin : plugins){
			PluginCommand command = plugin.getCommand(label);
			if(command != null){
				try{
					command.execute(p, label, args);
				}catch(RuntimeException e){
					e.printStackTrace();
					p.sendMessage("§cAn internal error occurred while attempting to perform this command");
				}
				return;
			}
		}
		p.sendMessage("Unknown command");
	}
}
