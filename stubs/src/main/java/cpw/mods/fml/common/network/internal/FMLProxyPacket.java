// Stand-in for FML's FMLProxyPacket: a plain stand-in. Processing hands the packet to its channel with the handler
// in the channel's NET_HANDLER attribute; a failure rejects the handshake through the connection's dispatcher.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.FMLNetworkException;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.handshake.NetworkDispatcher;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.INetHandler;
import net.minecraft.network.Packet;

public class FMLProxyPacket extends Packet {
    final String channel;
    private Side target;
    private final ByteBuf payload;
    private NetworkDispatcher dispatcher;

    public FMLProxyPacket(ByteBuf payload, String channel) {
        this.channel = channel;
        this.payload = payload;
    }

    public ByteBuf payload() {
        return payload;
    }

    public void setTarget(Side target) {
        this.target = target;
    }

    public void setDispatcher(NetworkDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Unlike FML, failures are not logged before the handshake is rejected.
     */
    @Override
    public void func_148833_a(INetHandler handler) {
        FMLEmbeddedChannel internalChannel = NetworkRegistry.INSTANCE.getChannel(channel, target);
        if (internalChannel != null) {
            internalChannel.attr(NetworkRegistry.NET_HANDLER).set(handler);
            try {
                internalChannel.writeInbound(this);
            } catch (FMLNetworkException e) {
                dispatcher.rejectHandshake(e.getMessage());
            } catch (Throwable t) {
                dispatcher.rejectHandshake("A fatal error has occurred, this connection is terminated");
            }
        }
    }
}
