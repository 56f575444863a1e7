// Stand-in for CodeChickenLib's PacketCustom: a plain stand-in reading a packet's data.
package codechicken.lib.packet;

import io.netty.buffer.ByteBuf;

public class PacketCustom {
    private final ByteBuf data;

    public PacketCustom(ByteBuf data) {
        this.data = data;
    }

    public short readUByte() {
        return data.readUnsignedByte();
    }

    public int readUShort() {
        return data.readUnsignedShort();
    }
}
