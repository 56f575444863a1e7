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
        // supplyAsync runs on the common ForkJoinPool, so onReceive returns before any block is
        // set. The null result is unused.
        CompletableFuture.supplyAsync(() -> {
            changedBlocks.forEach((pos, block) -> minecraft.field_71441_e.func_147449_b(pos.getX(), pos.getY(), pos.getZ(), block));

            return null;
        });
    }
}
