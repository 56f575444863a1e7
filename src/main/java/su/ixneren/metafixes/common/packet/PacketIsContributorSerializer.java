/*
 * Encodes a PacketIsContributor as its contributor map: an int entry count, then each key string
 * followed by its MetaContributor. Each MetaContributor is five strings (name, ign, contribution,
 * details, website), an int contribution level, then two booleans for wings and badge. Each
 * Generic method forwards to its Concretic counterpart, and every read mirrors the matching write
 * in order, so a field added to one side must be added at the same position on the other.
 */
package su.ixneren.metafixes.common.packet;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import lombok.val;

import su.ixneren.metafixes.utils.helpers.MetaContributor;

@SerializerMark(packetClass = PacketIsContributor.class)
public class PacketIsContributorSerializer implements ISerializer<PacketIsContributor> {
    @Override
    public void serialize(PacketIsContributor value, ByteBuf acc) {
        serialize_PacketIsContributor_Generic(value, acc);
    }

    @Override
    public PacketIsContributor unserialize(ByteBuf buf) {
        return unserialize_PacketIsContributor_Generic(buf);
    }

    /**
     * The count goes first so the reader knows how many pairs follow. For example, two entries
     * write 2 and then key1, value1, key2, value2, and an empty map writes just 0. Wire order
     * follows the sender map's iteration order.
     */
    void serialize_Map_of_String_MetaContributor_Generic(Map<String, MetaContributor> value, ByteBuf acc) {
        acc.writeInt(value.size());
        for (Map.Entry<String, MetaContributor> entry : value.entrySet()) {
            val k = entry.getKey();
            val v = entry.getValue();
            serialize_String_Generic(k, acc);
            serialize_MetaContributor_Generic(v, acc);
        }

    }

    /**
     * A count of zero or less reads nothing and yields an empty map. The result is always a new
     * HashMap, whatever map type was sent, and a repeated key keeps the last value read.
     */
    Map<String, MetaContributor> unserialize_Map_of_String_MetaContributor_Generic(ByteBuf buf) {
        val size = buf.readInt();
        Map<String, MetaContributor> value = new HashMap<>();
        for (int i = 0; i < size; i++) {
            val k = unserialize_String_Generic(buf);
            val v = unserialize_MetaContributor_Generic(buf);
            value.put(k, v);
        }
        return value;
    }

    void serialize_PacketIsContributor_Generic(PacketIsContributor value, ByteBuf acc) {
        serialize_PacketIsContributor_Concretic(value, acc);
    }

    PacketIsContributor unserialize_PacketIsContributor_Generic(ByteBuf buf) {
        return unserialize_PacketIsContributor_Concretic(buf);
    }

    void serialize_PacketIsContributor_Concretic(PacketIsContributor value, ByteBuf acc) {
        serialize_Map_of_String_MetaContributor_Generic(value.getMetaMods$newContributors(), acc);

    }

    /**
     * The packet's only field is its map, so the whole body is one map read.
     */
    PacketIsContributor unserialize_PacketIsContributor_Concretic(ByteBuf buf) {
        PacketIsContributor value = new PacketIsContributor(
                unserialize_Map_of_String_MetaContributor_Generic(buf)

        );
        return value;
    }

    void serialize_MetaContributor_Generic(MetaContributor value, ByteBuf acc) {
        serialize_MetaContributor_Concretic(value, acc);
    }

    MetaContributor unserialize_MetaContributor_Generic(ByteBuf buf) {
        return unserialize_MetaContributor_Concretic(buf);
    }

    void serialize_MetaContributor_Concretic(MetaContributor value, ByteBuf acc) {
        serialize_String_Generic(value.name, acc);
        serialize_String_Generic(value.ign, acc);
        serialize_String_Generic(value.contribution, acc);
        serialize_String_Generic(value.details, acc);
        serialize_String_Generic(value.website, acc);
        serialize_Int_Generic(value.contributionLevel, acc);
        serialize_Boolean_Generic(value.contributorWingsEnabled, acc);
        serialize_Boolean_Generic(value.patreonBadgeEnabled, acc);

    }

    /**
     * The record is built with its no-arg constructor, and its public fields are assigned in
     * exactly the order serialize_MetaContributor_Concretic wrote them: five strings, then the
     * int, then the two booleans.
     */
    MetaContributor unserialize_MetaContributor_Concretic(ByteBuf buf) {
        MetaContributor value = new MetaContributor();
        value.name = unserialize_String_Generic(buf);
        value.ign = unserialize_String_Generic(buf);
        value.contribution = unserialize_String_Generic(buf);
        value.details = unserialize_String_Generic(buf);
        value.website = unserialize_String_Generic(buf);
        value.contributionLevel = unserialize_Int_Generic(buf);
        value.contributorWingsEnabled = unserialize_Boolean_Generic(buf);
        value.patreonBadgeEnabled = unserialize_Boolean_Generic(buf);

        return value;
    }
}
