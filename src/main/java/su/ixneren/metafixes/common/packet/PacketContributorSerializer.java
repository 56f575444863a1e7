/*
 * Writes a PacketContributor to a ByteBuf as two strings, name then contribution, followed by an
 * int contribution level, and reads it back the same way. Each Generic method forwards to its
 * Concretic counterpart.
 */
package su.ixneren.metafixes.common.packet;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

import su.ixneren.metafixes.server.packets.PacketContributor;

@SerializerMark(packetClass = PacketContributor.class)
public class PacketContributorSerializer implements ISerializer<PacketContributor> {
    @Override
    public void serialize(PacketContributor value, ByteBuf acc) {
        serialize_PacketContributor_Generic(value, acc);
    }

    @Override
    public PacketContributor unserialize(ByteBuf buf) {
        return unserialize_PacketContributor_Generic(buf);
    }

    void serialize_PacketContributor_Generic(PacketContributor value, ByteBuf acc) {
        serialize_PacketContributor_Concretic(value, acc);
    }

    PacketContributor unserialize_PacketContributor_Generic(ByteBuf buf) {
        return unserialize_PacketContributor_Concretic(buf);
    }

    void serialize_PacketContributor_Concretic(PacketContributor value, ByteBuf acc) {
        serialize_String_Generic(value.getName(), acc);
        serialize_String_Generic(value.getContribution(), acc);
        serialize_Int_Generic(value.getContributionLevel(), acc);

    }

    /**
     * Java evaluates constructor arguments left to right, so the three reads consume the buffer in
     * the order serialize wrote them. Reordering either side would mix up the fields.
     */
    PacketContributor unserialize_PacketContributor_Concretic(ByteBuf buf) {
        PacketContributor value = new PacketContributor(
                unserialize_String_Generic(buf),
                unserialize_String_Generic(buf),
                unserialize_Int_Generic(buf)

        );
        return value;
    }
}
