// Stand-in for FML 1.7.10's GameRegistry: blocks by name (one mod here) and tile entity ids.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	private static final Map<String, Block> blocks = new HashMap<String, Block>();

	public static Block registerBlock(Block block, String name) {
		if (blocks.put(name, block) != null)
			throw new IllegalArgumentException("Duplicate block name: " + name);
		return block;
	}

	/**
	 * modId is ignored; FML finds the name under that mod.
	 */
	public static Block findBlock(String modId, String name) {
		return blocks.get(name);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
		TileEntity.func_145826_a(tileClass, id);
	}
}
