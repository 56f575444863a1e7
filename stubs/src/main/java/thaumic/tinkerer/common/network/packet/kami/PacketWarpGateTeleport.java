// Stand-in for Thaumic Tinkerer's PacketWarpGateTeleport: a plain stand-in. Sent by a client choosing a destination
// of a warp gate; the server takes the player to the attuned pearl in that slot of the gate.
package thaumic.tinkerer.common.network.packet.kami;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;

import thaumic.tinkerer.common.block.tile.kami.TileWarpGate;
import thaumic.tinkerer.common.item.kami.ItemSkyPearl;

public class PacketWarpGateTeleport implements IMessage, IMessageHandler<PacketWarpGateTeleport, IMessage> {
    private int x;
    private int y;
    private int z;
    private int index;

    /** The handler's own instance. */
    public PacketWarpGateTeleport() {
    }

    public PacketWarpGateTeleport(TileWarpGate gate, int index) {
        this.x = gate.field_145851_c;
        this.y = gate.field_145848_d;
        this.z = gate.field_145849_e;
        this.index = index;
    }

    @Override
    public IMessage onMessage(PacketWarpGateTeleport message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        if (player.field_70170_p.func_147438_o(message.x, message.y, message.z) instanceof TileWarpGate gate) {
            ItemStack pearl = gate.func_70301_a(message.index);
            if (pearl != null && ItemSkyPearl.isAttuned(pearl)) {
                TileWarpGate.teleportPlayer(player, new ChunkCoordinates(ItemSkyPearl.getX(pearl), ItemSkyPearl.getY(pearl), ItemSkyPearl.getZ(pearl)));
            }
        }
        return null;
    }
}
