// Stand-in for Minecraft 1.7.10's block list: the three blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150325_L = new Block(Material.field_151573_f).func_149663_c("cloth");
	public static final Block field_150405_ch = new Block(Material.field_151573_f).func_149663_c("clayHardened");
	public static final Block field_150406_ce = new Block(Material.field_151573_f).func_149663_c("clayHardenedStained");
}
