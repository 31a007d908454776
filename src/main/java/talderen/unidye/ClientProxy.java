/*
 * Client half of the GUI handler: for a TileEntityWoolDyer at the position it builds a GuiWoolDyer
 * over the player's inventory, otherwise it returns null, and the ID is not looked at.
 */
package talderen.unidye;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import talderen.unidye.guis.GuiWoolDyer;
import talderen.unidye.tileentities.TileEntityWoolDyer;

public class ClientProxy extends CommonProxy {
	
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (tileEntity instanceof TileEntityWoolDyer)
			return new GuiWoolDyer(player.field_71071_by, (TileEntityWoolDyer) tileEntity);
		return null;
	}
}
