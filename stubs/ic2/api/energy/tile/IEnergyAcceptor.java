// Stand-in for the IC2 API's IEnergyAcceptor: a tile that takes energy from some sides.
package ic2.api.energy.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyAcceptor extends IEnergyTile {
	boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction);
}
