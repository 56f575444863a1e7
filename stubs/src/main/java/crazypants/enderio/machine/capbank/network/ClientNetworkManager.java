// Stand-in for EnderIO's ClientNetworkManager: a plain stand-in, the client's cache of Capacitor Bank networks.
package crazypants.enderio.machine.capbank.network;

import java.util.HashMap;
import java.util.Map;

public class ClientNetworkManager {
    private static final ClientNetworkManager instance = new ClientNetworkManager();

    private final Map<Integer, CapBankClientNetwork> networks = new HashMap<>();

    public static ClientNetworkManager getInstance() {
        return instance;
    }

    public CapBankClientNetwork getOrCreateNetwork(int id) {
        return networks.computeIfAbsent(id, key -> new CapBankClientNetwork());
    }
}
