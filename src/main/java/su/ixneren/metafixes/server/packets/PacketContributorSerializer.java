/*
 * Writes a PacketContributor as name, contribution and contributionLevel, in that order, and reads
 * it back in the same order. The public methods pass through a Generic and then a Concretic layer
 * before reaching the field-level helpers.
 */
package su.ixneren.metafixes.server.packets;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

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

    /**
     * Both strings precede the int; changing this order breaks the wire format unless unserialize
     * changes with it.
     */
    void serialize_PacketContributor_Concretic(PacketContributor value, ByteBuf acc) {
        serialize_String_Generic(value.getName(), acc);
        serialize_String_Generic(value.getContribution(), acc);
        serialize_Int_Generic(value.getContributionLevel(), acc);
    }

    PacketContributor unserialize_PacketContributor_Concretic(ByteBuf buf) {
        // Java evaluates constructor arguments left to right, so the reads happen in write order
        // and fill name, contribution and level.
        PacketContributor value = new PacketContributor(
                unserialize_String_Generic(buf),
                unserialize_String_Generic(buf),
                unserialize_Int_Generic(buf)
        );
        return value;
    }


}
