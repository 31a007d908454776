// Stand-in for the IC2 API's NetworkHelper: there is no client to sync to here.
package ic2.api.network;

import net.minecraft.tileentity.TileEntity;

public final class NetworkHelper {
	public static void updateTileEntityField(TileEntity te, String field) {}
}
