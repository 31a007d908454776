// Stand-in for the IC2 API's INetworkTileEntityEventListener.
package ic2.api.network;

public interface INetworkTileEntityEventListener {
	void onNetworkEvent(int event);
}
