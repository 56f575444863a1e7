package su.ixneren.metafixes.halo.server.packets;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SuppressWarnings("all")
@SerializerMark(packetClass = PacketUpdateHalo.class)
public class PacketUpdateHaloSerializer implements ISerializer<PacketUpdateHalo> {
    @Override
    public void serialize(PacketUpdateHalo value, ByteBuf acc) {
        serialize_PacketUpdateHalo_Generic(value, acc);
    }

    @Override
    public PacketUpdateHalo unserialize(ByteBuf buf) {
        return unserialize_PacketUpdateHalo_Generic(buf);
    }

    void serialize_PacketUpdateHalo_Generic(PacketUpdateHalo value, ByteBuf acc) {
        serialize_PacketUpdateHalo_Concretic(value, acc);
    }

    PacketUpdateHalo unserialize_PacketUpdateHalo_Generic(ByteBuf buf) {
        return unserialize_PacketUpdateHalo_Concretic(buf);
    }

    /**
     * Write order is playerName then haloName. unserialize must read in the same order.
     */
    void serialize_PacketUpdateHalo_Concretic(PacketUpdateHalo value, ByteBuf acc) {
        serialize_String_Generic(value.getPlayerName(), acc);
        serialize_String_Generic(value.getHaloName(), acc);
    }

    PacketUpdateHalo unserialize_PacketUpdateHalo_Concretic(ByteBuf buf) {
        // Java evaluates arguments left to right, so the first string read becomes playerName.
        // Reordering the fields breaks this pairing.
        PacketUpdateHalo value = new PacketUpdateHalo(
            unserialize_String_Generic(buf),
            unserialize_String_Generic(buf)
        );
        return value;
    }
}
