// Stand-in for the IC2 API's INetworkDataProvider: the fields IC2 syncs to clients.
package ic2.api.network;

import java.util.List;

public interface INetworkDataProvider {
	List<String> getNetworkedFields();
}
