/*
 * Writes a PacketIsContributor as its one map: an int entry count, then each key string followed
 * by that entry's MetaContributor, whose fields go out as five strings, an int and two booleans.
 * Reading mirrors writing step for step and builds a fresh HashMap and fresh MetaContributor
 * objects, so both directions must keep the same field order.
 */
package su.ixneren.metafixes.server.packets;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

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
     * Entries follow the map's iteration order; the reader does not depend on it, since it puts
     * them back by key.
     */
    void serialize_Map_of_String_MetaContributor_Generic(Map<String, MetaContributor> value, ByteBuf acc) {
        // The count is written first so the reader knows how many key-value pairs follow.
        acc.writeInt(value.size());
        for (Map.Entry<String, MetaContributor> entry : value.entrySet()) {
            String k = entry.getKey();
            MetaContributor v = entry.getValue();
            serialize_String_Generic(k, acc);
            serialize_MetaContributor_Generic(v, acc);
        }
    }

    /**
     * The count comes from the stream: zero or a negative count yields an empty map, and a key
     * repeated in the stream keeps only its last value.
     */
    Map<String, MetaContributor> unserialize_Map_of_String_MetaContributor_Generic(ByteBuf buf) {
        int size = buf.readInt();
        HashMap<String, MetaContributor> value = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String k = unserialize_String_Generic(buf);
            MetaContributor v = unserialize_MetaContributor_Generic(buf);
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

    /**
     * The strings come first and the booleans last; unserialize_MetaContributor_Concretic reads
     * these fields in exactly this order.
     */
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
     * The object is built with the no-argument constructor and filled field by field, each
     * assignment consuming the next value from the buffer in write order.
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
