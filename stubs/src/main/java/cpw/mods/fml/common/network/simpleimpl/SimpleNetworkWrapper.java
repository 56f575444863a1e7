// Stand-in for FML's SimpleNetworkWrapper: a plain stand-in. A message sent to clients goes to the handler registered
// for its class on the client side, when this JVM runs a client and (for sendTo) its player is the one addressed; one
// sent to the server goes to the handler registered for it on the server side, if there is one, on the connection of
// the server's player named as the client's player (the stand-in client's connection).
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper {
    private final Map<List<Object>, IMessageHandler<IMessage, ?>> handlers = new ConcurrentHashMap<>();

    public SimpleNetworkWrapper(String channelName) {
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler,
                                                                             Class<REQ> message, int discriminator, Side side) {
        try {
            handlers.put(List.of(message, side), (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void sendToAll(IMessage message) {
        Minecraft client = Minecraft.func_71410_x();
        if (FMLCommonHandler.instance().getSide().isClient() && client != null) {
            handlers.get(List.of(message.getClass(), Side.CLIENT)).onMessage(message, new MessageContext(null, Side.CLIENT));
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        Minecraft client = Minecraft.func_71410_x();
        if (client != null && client.field_71439_g != null && client.field_71439_g.func_70005_c_().equals(player.func_70005_c_())) {
            sendToAll(message);
        }
    }

    /** The integrated server of this JVM gets the message, when a handler is registered for it there. */
    public void sendToServer(IMessage message) {
        IMessageHandler<IMessage, ?> handler = handlers.get(List.of(message.getClass(), Side.SERVER));
        if (handler != null) {
            handler.onMessage(message, new MessageContext(senderConnection(), Side.SERVER));
        }
    }

    private static NetHandlerPlayServer senderConnection() {
        Minecraft client = Minecraft.func_71410_x();
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (client == null || client.field_71439_g == null || server == null) {
            return null;
        }
        EntityPlayerMP player = server.func_71203_ab().func_152612_a(client.field_71439_g.func_70005_c_());
        return player == null ? null : player.field_71135_a;
    }
}
