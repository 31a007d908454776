// Stand-in for Minecraft 1.7.10's Block: a block with its item, its name and its icon hooks.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	public final Item item = new Item(null);

	public Block(Material material) {}

	public Block func_149663_c(String name) {
		item.name = "tile." + name;
		return this;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_149651_a(IIconRegister register) {}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		return func_149691_a(side, world.func_72805_g(x, y, z));
	}

	/**
	 * Returns null here, unlike Minecraft, which returns the block's registered icon.
	 */
	public IIcon func_149691_a(int side, int meta) {
		return null;
	}
}
