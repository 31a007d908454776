// Stand-in for Minecraft 1.7.10's World: blocks, metadata and tile entities by position, and the
// tick of its tile entities. No neighbour reacts to a change; an explosion clears its own block.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
	public final boolean field_72995_K;
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final Map<String, Integer> metadata = new HashMap<String, Integer>();
	private final Map<String, TileEntity> tileEntities = new LinkedHashMap<String, TileEntity>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	private static String key(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		blocks.put(key(x, y, z), block);
		metadata.put(key(x, y, z), meta);
		TileEntity old = tileEntities.remove(key(x, y, z));
		if (old != null)
			old.func_145843_s();
		if (block instanceof BlockContainer)
			func_147455_a(x, y, z, ((BlockContainer) block).func_149915_a(this, meta));
		// Always true here; Minecraft returns false and changes nothing for a position outside the
		// world's bounds.
		return true;
	}

	public Block func_147439_a(int x, int y, int z) {
		return blocks.get(key(x, y, z));
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metadata.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(key(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		tile.field_145850_b = this;
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tileEntities.put(key(x, y, z), tile);
	}

	public void func_147459_d(int x, int y, int z, Block block) {}

	public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean smoke) {
		System.out.println("explosion of " + strength + " at " + x + "," + y + "," + z);
		func_147465_d((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z), null, 0, 3);
		return new Explosion();
	}

	public void func_72939_s() {
		// Every stored tile ticks here; Minecraft ticks only tiles that are valid, have a world
		// and stand in a loaded chunk.
		for (TileEntity tile : new ArrayList<TileEntity>(tileEntities.values()))
			tile.func_145845_h();
	}
}
