// Stand-in for the elegant networking library's ISerializer: a plain stand-in. The defaults write and read the
// simple types: a string as its UTF-8 length and bytes, a block by its id in the block registry.
package hohserg.elegant.networking.impl;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.block.Block;

public interface ISerializer<P> {
    void serialize(P value, ByteBuf acc);

    P unserialize(ByteBuf buf);

    default void serialize_String_Generic(String value, ByteBuf acc) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        acc.writeInt(bytes.length);
        acc.writeBytes(bytes);
    }

    default String unserialize_String_Generic(ByteBuf buf) {
        return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
    }

    default void serialize_Int_Generic(int value, ByteBuf acc) {
        acc.writeInt(value);
    }

    default int unserialize_Int_Generic(ByteBuf buf) {
        return buf.readInt();
    }

    default void serialize_Boolean_Generic(boolean value, ByteBuf acc) {
        acc.writeBoolean(value);
    }

    default boolean unserialize_Boolean_Generic(ByteBuf buf) {
        return buf.readBoolean();
    }

    default void serialize_Block_Generic(Block value, ByteBuf acc) {
        acc.writeInt(Block.func_149682_b(value));
    }

    default Block unserialize_Block_Generic(ByteBuf buf) {
        return Block.func_149729_e(buf.readInt());
    }
}
