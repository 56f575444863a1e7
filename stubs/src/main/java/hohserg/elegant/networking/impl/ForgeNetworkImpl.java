// Stand-in for the elegant networking library's ForgeNetworkImpl: a plain stand-in. It keeps each channel's packet
// classes (a packet's id is its place in the list) and their serializers, writes a sent packet's id and fields into a
// buffer and hands the buffer to the client of this JVM, whose receive method reads the packet back and applies it.
package hohserg.elegant.networking.impl;

import cpw.mods.fml.common.FMLCommonHandler;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.api.ServerToClientPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;

public class ForgeNetworkImpl {
    private final Map<String, List<Class<?>>> packetsByChannel = new ConcurrentHashMap<>();
    private final Map<Class<?>, String> channels = new ConcurrentHashMap<>();
    private final Map<Class<?>, ISerializer<Object>> serializers = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public void registerSerializer(Class<? extends IByteBufSerializable> packetClass, ISerializer<?> serializer) {
        serializers.put(packetClass, (ISerializer<Object>) serializer);
    }

    /** A packet class registered again, by any provider, keeps its first channel and id. */
    public void registerPacket(IPacketProvider provider) {
        Class<? extends IByteBufSerializable> packetClass = provider.getPacketClass();
        String channel = packetClass.getAnnotation(ElegantPacket.class).channel();
        channel = channel.equals("$modid") ? provider.modid() : channel;
        if (channels.putIfAbsent(packetClass, channel) == null) {
            packetsByChannel.computeIfAbsent(channel, key -> new ArrayList<>()).add(packetClass);
        }
    }

    /** Written on the server; received by the client when this JVM runs one. */
    public void sendToClients(ServerToClientPacket packet) {
        String channel = channels.get(packet.getClass());
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(packetsByChannel.get(channel).indexOf(packet.getClass()));
        serializers.get(packet.getClass()).serialize(packet, buf);
        if (FMLCommonHandler.instance().getSide().isClient() && Minecraft.func_71410_x() != null) {
            onReceiveClient(new UniversalPacket(buf), channel);
        }
    }

    @SuppressWarnings("unchecked")
    protected <A> A readObjectFromPacket(UniversalPacket packetRepresent, String channel) {
        Class<?> packetClass = packetsByChannel.get(channel).get(packetRepresent.buf.readUnsignedByte());
        return (A) serializers.get(packetClass).unserialize(packetRepresent.buf);
    }

    public void onReceiveClient(UniversalPacket packetRepresent, String channel) {
        ((ServerToClientPacket) readObjectFromPacket(packetRepresent, channel)).onReceive(Minecraft.func_71410_x());
    }

    /** The bytes of one packet as they arrive. */
    public static class UniversalPacket {
        public final ByteBuf buf;

        public UniversalPacket(ByteBuf buf) {
            this.buf = buf;
        }
    }
}
