/*
 * Registers TileEntityWoolDyer under the name TileEntityWoolDyer and acts as the GUI handler: the
 * server element is a ContainerWoolDyer for a wool dyer tile at the position and null for anything
 * else, while the client element is always null here and ClientProxy overrides it. The ID argument
 * is ignored.
 */
package talderen.unidye;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import talderen.unidye.containers.ContainerWoolDyer;
import talderen.unidye.tileentities.TileEntityWoolDyer;

public class CommonProxy implements IGuiHandler {
	
	public void registerTileEntities(){
		GameRegistry.registerTileEntity(TileEntityWoolDyer.class, "TileEntityWoolDyer");
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (tileEntity instanceof TileEntityWoolDyer)
			return new ContainerWoolDyer(player.field_71071_by, (TileEntityWoolDyer) tileEntity);
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}
}
