package su.ixneren.metafixes.server.packets;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;

import lombok.Data;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;

import su.ixneren.metafixes.utils.helpers.BlockPos;

/**
 * Sent from server to client. It carries block changes keyed by position.
 */
@Data
@ElegantPacket
public final class PacketWEChangedBlocks implements ServerToClientPacket {
    private final HashMap<BlockPos, Block> changedBlocks;


    @Override
    public void onReceive(Minecraft minecraft) {
        // The blocks are set on the client thread (func_152344_a runs the task at once there, else
        // at the start of the next frame), never beside its rendering and ticking. join() hands a
        // failure on to the network's packet handler. The null result is unused.
        CompletableFuture.supplyAsync(() -> {
            changedBlocks.forEach((pos, block) -> minecraft.field_71441_e.func_147449_b(pos.getX(), pos.getY(), pos.getZ(), block));

            return null;
        }, minecraft::func_152344_a).join();
    }
}
