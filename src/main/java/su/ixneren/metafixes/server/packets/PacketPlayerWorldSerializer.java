/*
 * Writes a PacketPlayerWorld as its single worldName string and reads it back into a new packet.
 * The public serialize and unserialize go through a Generic and a Concretic step before the string
 * helper.
 */
package su.ixneren.metafixes.server.packets;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = PacketPlayerWorld.class)
public class PacketPlayerWorldSerializer implements ISerializer<PacketPlayerWorld> {
    @Override
    public void serialize(PacketPlayerWorld value, ByteBuf acc) {
        serialize_PacketPlayerWorld_Generic(value, acc);
    }

    @Override
    public PacketPlayerWorld unserialize(ByteBuf buf) {
        return unserialize_PacketPlayerWorld_Generic(buf);
    }


    void serialize_PacketPlayerWorld_Generic(PacketPlayerWorld value, ByteBuf acc) {
        serialize_PacketPlayerWorld_Concretic(value, acc);
    }

    PacketPlayerWorld unserialize_PacketPlayerWorld_Generic(ByteBuf buf) {
        return unserialize_PacketPlayerWorld_Concretic(buf);
    }

    void serialize_PacketPlayerWorld_Concretic(PacketPlayerWorld value, ByteBuf acc) {
        serialize_String_Generic(value.getWorldName(), acc);
    }

    PacketPlayerWorld unserialize_PacketPlayerWorld_Concretic(ByteBuf buf) {
        // One read consumes exactly the one written value, so the buffer is left where the
        // packet's data ends.
        PacketPlayerWorld value = new PacketPlayerWorld(
                unserialize_String_Generic(buf)
        );
        return value;
    }


}
