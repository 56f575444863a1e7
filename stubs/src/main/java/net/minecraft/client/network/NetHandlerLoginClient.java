// Stand-in for vanilla NetHandlerLoginClient (SRG names): a plain stand-in.
package net.minecraft.client.network;

import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;

public class NetHandlerLoginClient implements INetHandler {
    private final NetworkManager field_147393_d;

    public NetHandlerLoginClient(NetworkManager manager) {
        field_147393_d = manager;
    }
}
