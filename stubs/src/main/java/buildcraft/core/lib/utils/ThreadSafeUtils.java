// Stand-in for BuildCraft's ThreadSafeUtils: a plain stand-in. getChunk keeps each thread's last chunk and reuses it
// for the same world and coordinates.
package buildcraft.core.lib.utils;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public final class ThreadSafeUtils {
    private static final ThreadLocal<Chunk> lastChunk = new ThreadLocal<>();

    private ThreadSafeUtils() {
    }

    public static Chunk getChunk(World world, int x, int z) {
        Chunk chunk = lastChunk.get();
        if (chunk != null) {
            if (chunk.field_76637_e == world && chunk.field_76635_g == x && chunk.field_76647_h == z) {
                return chunk;
            }
            lastChunk.set(null);
        }
        chunk = world.func_72964_e(x, z);
        lastChunk.set(chunk);
        return chunk;
    }
}
