// Stand-in for FML's NetworkDispatcher: a plain stand-in. A dispatcher belongs to one connection; get finds it, or
// null when the connection has none.
package cpw.mods.fml.common.network.handshake;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S01PacketJoinGame;
import net.minecraft.util.ChatComponentText;

public class NetworkDispatcher {
    private static final Map<NetworkManager, NetworkDispatcher> DISPATCHERS = Collections.synchronizedMap(new WeakHashMap<>());
    private final NetworkManager manager;

    public NetworkDispatcher(NetworkManager manager) {
        this.manager = manager;
        DISPATCHERS.put(manager, this);
    }

    public static NetworkDispatcher get(NetworkManager manager) {
        return DISPATCHERS.get(manager);
    }

    public void rejectHandshake(String result) {
        manager.func_150718_a(new ChatComponentText(result));
    }

    public int getOverrideDimension(S01PacketJoinGame packet) {
        return packet.func_149194_f();
    }
}
