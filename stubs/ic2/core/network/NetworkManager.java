// Stand-in for IC2's NetworkManager: there is no client to sync to here.
package ic2.core.network;

import net.minecraft.tileentity.TileEntity;

public class NetworkManager {
	public void updateTileEntityField(TileEntity te, String field) {}
}
