/*
 * Block of the wool dyer: each placement gets a new TileEntityWoolDyer, a right-click opens GUI 0
 * of Unidye.instance when world.field_72995_K is false, and each face draws one of six icons,
 * unidye:woolDyer0 to unidye:woolDyer5, chosen by side and the tile's facing.
 */
package talderen.unidye.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import talderen.unidye.Unidye;
import talderen.unidye.tileentities.TileEntityWoolDyer;

public class BlockMachine extends BlockContainer {
	
	/** One icon per sprite offset of Unidye.sideAndFacingToSpriteOffset. */
	private IIcon[] icons = new IIcon[6];
	
	public BlockMachine(Material material) {
		super(material);
		func_149663_c("blockMachine");
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityWoolDyer();
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K)
			player.openGui(Unidye.instance, 0, world, x, y, z);
		// Returns true on both branches, so the click counts as used either way.
		return true;
	}
	
	@Override
	public void func_149651_a(IIconRegister register) {
		for (int i = 0;i<icons.length;i++)
			icons[i] = register.func_94245_a("unidye:woolDyer"+i);
	}
	
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// The row is the side and the column the tile's facing: with facing 2, side 2 takes offset
		// 3 from the row {1,1,3,2,5,4} and draws unidye:woolDyer3.
		return icons[Unidye.sideAndFacingToSpriteOffset[side][((TileEntityWoolDyer) world.func_147438_o(x, y, z)).getFacing()]];
	}
	
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// In the inventory the machine faces the viewer, side 3.
		return icons[Unidye.sideAndFacingToSpriteOffset[side][3]];
	}
}
