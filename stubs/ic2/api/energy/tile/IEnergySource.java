// Stand-in for the IC2 API's IEnergySource: what the energy net asks of a generator.
package ic2.api.energy.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergySource extends IEnergyTile {
	boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction);

	double getOfferedEnergy();

	void drawEnergy(double amount);

	int getSourceTier();
}
