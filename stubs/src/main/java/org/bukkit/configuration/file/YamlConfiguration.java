// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration{

	/**
	 * A missing file loads as empty.
	 */
	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration cfg = new YamlConfiguration();
		if(file.exists()){
			try(InputStream in = new FileInputStream(file)){
				Map<String, Object> loaded = new Yaml().load(in);
				if(loaded != null){
					cfg.root = loaded;
				}
			}catch(IOException e){
				// Bukkit logs a read failure and returns an empty configuration, while this stub
				// throws instead.
				throw new UncheckedIOException(e);
			}
		}
		return cfg;
	}

	@Override
	public void save(File file) throws IOException{
		File folder = file.getAbsoluteFile().getParentFile();
		folder.mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)){
			new Yaml(options).dump(root, out);
		}
	}
}
