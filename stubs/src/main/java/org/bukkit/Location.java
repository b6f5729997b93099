// Stand-in for the Bukkit server API (see the README): only the members that are called.
package org.bukkit;

import java.util.Objects;

import org.bukkit.block.Block;

public class Location{

	private final World world;
	private final double x;
	private final double y;
	private final double z;

	public Location(World world, double x, double y, double z){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld(){
		return world;
	}

	public double getX(){
		return x;
	}

	public double getY(){
		return y;
	}

	public double getZ(){
		return z;
	}

	public int getBlockX(){
		return (int) Math.floor(x);
	}

	public int getBlockY(){
		return (int) Math.floor(y);
	}

	public int getBlockZ(){
		return (int) Math.floor(z);
	}

	public Block getBlock(){
		return world.getBlockAt(getBlockX(), getBlockY(), getBlockZ());
	}

	/**
	 * Bukkit also compares yaw and pitch, using doubleToLongBits. Here x, y and z use ==, so 0.0
	 * equals -0.0.
	 */
	@Override
	public boolean equals(Object o){
		if(!(o instanceof Location)){
			return false;
		}
		Location other = (Location) o;
		return world == other.world && x == other.x && y == other.y && z == other.z;
	}

	@Override
	public int hashCode(){
		return Objects.hash(world, x, y, z);
	}
}
