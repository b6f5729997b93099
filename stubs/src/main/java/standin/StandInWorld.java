// Stand-in for a world of the Bukkit server (see the README): blocks in memory, all air at first.
package standin;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class StandInWorld implements World{

	/**
	 * Type id and data of each block that was set, keyed by x, y, z.
	 */
	private final HashMap<List<Integer>, int[]> blocks = new HashMap<>();

	@Override
	public Block getBlockAt(int x, int y, int z){
		return new StandInBlock(x, y, z);
	}

	@Override
	public Block getHighestBlockAt(int x, int z){
		int y = 0;
		for(List<Integer> at : blocks.keySet()){
			if(at.get(0) == x && at.get(2) == z && at.get(1) >= y && blocks.get(at)[0] != 0){
				y = at.get(1) + 1;
			}
		}
		return getBlockAt(x, y, z);
	}

	private class StandInBlock implements Block{

		private final int x;
		private final int y;
		private final int z;

		StandInBlock(int x, int y, int z){
			this.x = x;
			this.y = y;
			this.z = z;
		}

		private int[] state(){
			return blocks.getOrDefault(Arrays.asList(x, y, z), new int[2]);
		}

		@Override
		public int getTypeId(){
			return state()[0];
		}

		@Override
		public byte getData(){
			return (byte) state()[1];
		}

		@Override
		public boolean setTypeId(int type){
			blocks.put(Arrays.asList(x, y, z), new int[]{type, 0});
			return true;
		}

		@Override
		public void setData(byte data){
			blocks.put(Arrays.asList(x, y, z), new int[]{getTypeId(), data});
		}

		@Override
		public void setType(Material type){
			setTypeId(type.getId());
		}

		@Override
		public Location getLocation(){
			return new Location(StandInWorld.this, x, y, z);
		}
	}
}
