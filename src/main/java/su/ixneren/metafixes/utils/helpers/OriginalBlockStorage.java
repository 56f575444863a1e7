/*
 * Records, for each position changed through setBlock or destroyBlock, the block and metadata
 * first seen there, plus the state the world held right after the latest change. restore(world)
 * puts each original back only where the world still matches that expected state, so later edits
 * by anything else are left alone. It then forgets every entry. LinkedHashMap makes restore visit
 * positions in first-change order.
 */
package su.ixneren.metafixes.utils.helpers;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

public class OriginalBlockStorage {

    private final Map<ChunkPosition, OriginalBlock> originalBlocks = new LinkedHashMap<>();

    public boolean setBlock(World world, int x, int y, int z, Block block, int metadata, int constraint) {
        ChunkPosition position = new ChunkPosition(x, y, z);
        OriginalBlock stored = originalBlocks.get(position);

        if (stored == null) {
            // At an untracked position, a non-null func_147438_o result refuses the change before
            // anything is captured; positions already tracked skip this check.
            if (world.func_147438_o(x, y, z) != null) {
                return false;
            }

            // Capturing only on the first touch keeps the true original across repeated edits of
            // one position.
            stored = capture(world, x, y, z);
        }

        if (!world.func_147465_d(x, y, z, block, metadata, constraint)) {
            return false;
        }

        // The expected state is read back from the world, not taken from the arguments, so restore
        // compares against what actually ended up there.
        originalBlocks.put(position, stored.withExpectedState(
            world.func_147439_a(x, y, z),
            world.func_72805_g(x, y, z)
        ));
        return true;
    }

    public boolean destroyBlock(World world, int x, int y, int z) {
        ChunkPosition position = new ChunkPosition(x, y, z);
        OriginalBlock stored = originalBlocks.get(position);
        // Unlike setBlock, there is no func_147438_o check here.
        if (stored == null) {
            stored = capture(world, x, y, z);
        }

        // On failure nothing is stored, so a freshly captured original is discarded.
        if (!world.func_147480_a(x, y, z, false)) {
            return false;
        }

        originalBlocks.put(position, stored.withExpectedState(
            world.func_147439_a(x, y, z),
            world.func_72805_g(x, y, z)
        ));
        return true;
    }

    public void restore(World world) {
        for (OriginalBlock originalBlock : originalBlocks.values()) {
            if (!hasExpectedState(world, originalBlock)) {
                continue;
            }

            world.func_147465_d(originalBlock.getX(), originalBlock.getY(), originalBlock.getZ(), originalBlock.getBlock(), originalBlock.getMetadata(), 3);
        }

        originalBlocks.clear();
    }

    private static OriginalBlock capture(World world, int x, int y, int z) {
        // Expected state starts equal to the original and is replaced by withExpectedState once a
        // change succeeds.
        return new OriginalBlock(x, y, z, world.func_147439_a(x, y, z), world.func_72805_g(x, y, z), world.func_147439_a(x, y, z), world.func_72805_g(x, y, z));
    }

    private static boolean hasExpectedState(World world, OriginalBlock originalBlock) {
        return world.func_147439_a(originalBlock.getX(), originalBlock.getY(), originalBlock.getZ()) == originalBlock.getExpectedBlock()
            && world.func_72805_g(originalBlock.getX(), originalBlock.getY(), originalBlock.getZ()) == originalBlock.getExpectedMetadata();
    }

}
