// Stand-in for a player on the Bukkit server (see the README).
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer implements Player{

	public final String name;
	public final Set<String> permissions = new HashSet<>();
	/**
	 * Everything the player was told, oldest first.
	 */
	public final List<String> messages = new ArrayList<>();
	public Location location;
	public ItemStack item_in_hand = new ItemStack(0, 1, (short) 0);

	public StandInPlayer(String name){
		this.name = name;
	}

	/**
	 * This is an exact match only, whereas Bukkit also applies op status, permission defaults and
	 * plugin.yml children.
	 */
	@Override
	public boolean hasPermission(String name){
		return permissions.contains(name);
	}

	@Override
	public void sendMessage(String message){
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public Location getLocation(){
		return location;
	}

	@Override
	public ItemStack getItemInHand(){
		return item_in_hand;
	}
}
