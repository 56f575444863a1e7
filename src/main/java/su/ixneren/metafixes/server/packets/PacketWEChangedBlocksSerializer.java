/*
 * Converts a PacketWEChangedBlocks to and from a Netty ByteBuf, where the packet's only encoded
 * content is its position-to-block map. On the wire that map is an int entry count, then for each
 * entry the position's x, y and z followed by its block. The public serialize and unserialize
 * methods pass through Generic wrappers to Concretic methods that do the field work. The read side
 * must consume fields in exactly the order the write side emits them, or every later value shifts.
 */
package su.ixneren.metafixes.server.packets;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

import su.ixneren.metafixes.utils.helpers.BlockPos;

@SerializerMark(
    packetClass = PacketWEChangedBlocks.class
)
public class PacketWEChangedBlocksSerializer implements ISerializer<PacketWEChangedBlocks> {
    public PacketWEChangedBlocksSerializer() {
    }

    public void serialize(PacketWEChangedBlocks value, ByteBuf acc) {
        this.serialize_PacketWEChangedBlocks_Generic(value, acc);
    }

    public PacketWEChangedBlocks unserialize(ByteBuf buf) {
        return this.unserialize_PacketWEChangedBlocks_Generic(buf);
    }

    /**
     * The count is written before the entries so the reader knows how many key/value pairs to
     * consume. Entries go out in the HashMap's iteration order, which does not matter because the
     * reader rebuilds a map.
     */
    void serialize_HashMap_of_BlockPos_Block_Generic(HashMap<BlockPos, Block> value, ByteBuf acc) {
        acc.writeInt(value.size());

        for (Map.Entry<BlockPos, Block> entry : value.entrySet()) {
            BlockPos k = entry.getKey();
            Block v = entry.getValue();
            this.serialize_BlockPos_Generic(k, acc);
            this.serialize_Block_Generic(v, acc);
        }

    }

    HashMap<BlockPos, Block> unserialize_HashMap_of_BlockPos_Block_Generic(ByteBuf buf) {
        // A count of zero or below leaves the loop unrun and returns an empty map.
        int size = buf.readInt();
        HashMap<BlockPos, Block> value = new HashMap<>();

        for(int i = 0; i < size; ++i) {
            BlockPos k = this.unserialize_BlockPos_Generic(buf);
            Block v = this.unserialize_Block_Generic(buf);
            // If the stream holds two keys that BlockPos treats as equal, put keeps the later
            // block.
            value.put(k, v);
        }

        return value;
    }

    void serialize_PacketWEChangedBlocks_Generic(PacketWEChangedBlocks value, ByteBuf acc) {
        this.serialize_PacketWEChangedBlocks_Concretic(value, acc);
    }

    PacketWEChangedBlocks unserialize_PacketWEChangedBlocks_Generic(ByteBuf buf) {
        return this.unserialize_PacketWEChangedBlocks_Concretic(buf);
    }

    void serialize_PacketWEChangedBlocks_Concretic(PacketWEChangedBlocks value, ByteBuf acc) {
        this.serialize_HashMap_of_BlockPos_Block_Generic(value.getChangedBlocks(), acc);
    }

    PacketWEChangedBlocks unserialize_PacketWEChangedBlocks_Concretic(ByteBuf buf) {
        PacketWEChangedBlocks value = new PacketWEChangedBlocks(this.unserialize_HashMap_of_BlockPos_Block_Generic(buf));
        return value;
    }

    void serialize_BlockPos_Generic(BlockPos value, ByteBuf acc) {
        this.serialize_BlockPos_Concretic(value, acc);
    }

    BlockPos unserialize_BlockPos_Generic(ByteBuf buf) {
        return this.unserialize_BlockPos_Concretic(buf);
    }

    void serialize_BlockPos_Concretic(BlockPos value, ByteBuf acc) {
        this.serialize_Int_Generic(value.x, acc);
        this.serialize_Int_Generic(value.y, acc);
        this.serialize_Int_Generic(value.z, acc);
    }

    /**
     * Reads x, y, z in the same order serialize_BlockPos_Concretic writes them; swapping any two
     * would silently transpose coordinates.
     */
    BlockPos unserialize_BlockPos_Concretic(ByteBuf buf) {
        BlockPos value = new BlockPos();
        value.x = this.unserialize_Int_Generic(buf);
        value.y = this.unserialize_Int_Generic(buf);
        value.z = this.unserialize_Int_Generic(buf);
        return value;
    }
}
