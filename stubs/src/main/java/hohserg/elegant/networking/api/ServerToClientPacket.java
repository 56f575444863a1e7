// Stand-in for the elegant networking library's ServerToClientPacket: a plain stand-in. sendToClients() sends the
// packet through the library's network to every client.
package hohserg.elegant.networking.api;

import hohserg.elegant.networking.ElegantNetworking;

import net.minecraft.client.Minecraft;

public interface ServerToClientPacket extends IByteBufSerializable {
    void onReceive(Minecraft minecraft);

    default void sendToClients() {
        ElegantNetworking.getNetwork().sendToClients(this);
    }
}
