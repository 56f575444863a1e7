/*
 * Replaces both of TileMultipart$'s packet handlers with empty bodies, so description and update
 * packets still arrive here but change nothing through these methods.
 */
package su.ixneren.metafixes.mixins.late.client.multipart;

import codechicken.lib.packet.PacketCustom;
import codechicken.lib.vec.BlockCoord;
import codechicken.multipart.TileMultipart$;

import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(TileMultipart$.class)
public class MixinTileMultipart {

    @Overwrite(remap = false)
    public void handleDescPacket(World world, BlockCoord pos, PacketCustom packet) {
        // Intentionally empty: the packet is ignored.
    }

    @Overwrite(remap = false)
    public void handlePacket(BlockCoord pos, World world, int i, PacketCustom packet) {
        // Intentionally empty: the packet is ignored.
    }
}
