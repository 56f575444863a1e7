// Stand-in for vanilla S40PacketDisconnect (SRG names): a plain stand-in.
package net.minecraft.network.play.server;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;
import net.minecraft.util.IChatComponent;

/**
 * Unlike vanilla, which reads and writes the reason as JSON text, this stub has no packet
 * serialization.
 */
public class S40PacketDisconnect extends Packet {
    private final IChatComponent reason;

    public S40PacketDisconnect(IChatComponent reason) {
        this.reason = reason;
    }

    public IChatComponent func_149165_c() {
        return reason;
    }

    @Override
    public void func_148833_a(INetHandler handler) {
        ((NetHandlerPlayClient) handler).func_147253_a(this);
    }
}
