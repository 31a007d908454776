// Stand-in for IC2's main class: its network manager.
package ic2.core;

import ic2.core.network.NetworkManager;
import ic2.core.util.SideGateway;

public class IC2 {
	public static SideGateway<NetworkManager> network = new SideGateway<NetworkManager>(new NetworkManager());
}
