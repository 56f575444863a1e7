/*
 * Makes the per-thread chunk cache used by getChunk hold weak references instead of chunks. The
 * ThreadLocal.get calls in getChunk go through the first redirect, which unwraps the reference.
 * The ThreadLocal.set calls go through the second, which wraps the chunk. Both redirects assume
 * the thread-local holds WeakReference<Chunk> values, so they only work as a pair.
 */
package su.ixneren.metafixes.mixins.late.client.buildcraft;

import buildcraft.core.lib.utils.ThreadSafeUtils;

import java.lang.ref.WeakReference;

import net.minecraft.world.chunk.Chunk;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = ThreadSafeUtils.class, remap = false)
public class MixinThreadSafeUtils {

    @Redirect(
            method = "getChunk",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/lang/ThreadLocal;get()Ljava/lang/Object;"
            )
    )
    @Dynamic
    private static Object metafixes$getWeaklyCachedChunk(ThreadLocal<WeakReference<Chunk>> cache) {
        WeakReference<Chunk> reference = cache.get();
        if (reference == null) {
            return null;
        }

        Chunk chunk = reference.get();
        // Once a chunk has been collected, its cleared reference is removed from the thread-local
        // so later lookups take the null path at once; null is still returned, so getChunk sees a
        // plain cache miss.
        if (chunk == null) {
            cache.remove();
        }

        return chunk;
    }

    /**
     * require = 2 makes mixin application fail unless at least two set calls in getChunk are
     * redirected.
     */
    @Redirect(
            method = "getChunk",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/lang/ThreadLocal;set(Ljava/lang/Object;)V"
            ),
            require = 2
    )
    @Dynamic
    private static void metafixes$cacheChunkWeakly(
            ThreadLocal<WeakReference<Chunk>> cache,
            Object chunk
    ) {
        // A null chunk is stored by removing the entry rather than wrapping null, so an absent
        // entry stays the only empty case the get redirect has to handle.
        if (chunk == null) {
            cache.remove();
            return;
        }

        cache.set(new WeakReference<>((Chunk) chunk));
    }
}
