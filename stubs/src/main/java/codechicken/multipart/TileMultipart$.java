// Stand-in for ForgeMultipart's TileMultipart$ (the Scala companion object of TileMultipart): a plain stand-in of the
// client's multipart packet handlers. They read the parts a packet carries; the stand-in keeps no multipart tiles.
package codechicken.multipart;

import codechicken.lib.packet.PacketCustom;
import codechicken.lib.vec.BlockCoord;

import net.minecraft.world.World;

public class TileMultipart$ {
    public static final TileMultipart$ MODULE$ = new TileMultipart$();

    /** A description packet: the ids of the parts of the tile at pos. */
    public void handleDescPacket(World world, BlockCoord pos, PacketCustom packet) {
        for (int parts = packet.readUByte(); parts > 0; parts--) {
            packet.readUShort();
        }
    }

    /** An update packet of type i for one part of the tile at pos. */
    public void handlePacket(BlockCoord pos, World world, int i, PacketCustom packet) {
        packet.readUByte();
    }
}
