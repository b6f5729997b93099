// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin{

	private Map<String, PluginCommand> commands;

	public void onEnable(){}

	public void onDisable(){}

	/**
	 * The command declared under that name in the plug-in's own plugin.yml, or null.
	 */
	public PluginCommand getCommand(String name){
		if(commands == null){
			commands = new HashMap<>();
			try(InputStream in = getClass().getClassLoader().getResource("plugin.yml").openStream()){
				Map<String, Object> description = new Yaml().load(in);
				Object declared = description.get("commands");
				if(declared instanceof Map){
					for(Object command_name : ((Map<?, ?>) declared).keySet()){
						commands.put(command_name.toString(), new PluginCommand());
					}
				}
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return commands.get(name);
	}
}
