/*
 * Wraps both of Botania's multiblock rendering entry points, the world-last render and the lexicon
 * page render, so that afterwards the shared static block access is reset. The reset runs in
 * finally, so a throwing render still leaves no world or multiblock referenced.
 */
package su.ixneren.metafixes.mixins.late.client.botania;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import vazkii.botania.api.lexicon.multiblock.Multiblock;
import vazkii.botania.client.core.handler.MultiblockBlockAccess;
import vazkii.botania.client.core.handler.MultiblockRenderHandler;

@Mixin(value = MultiblockRenderHandler.class, remap = false)
public class MixinMultiblockRenderHandler {

    /**
     * A single static instance serves both render paths.
     */
    @Shadow
    private static MultiblockBlockAccess blockAccess;

    @WrapMethod(method = "onWorldRenderLast")
    private void metafixes$renderAndReleaseWorld(final RenderWorldLastEvent event, final Operation<Void> original) {
        try {
            original.call(event);
        } finally {
            // Passing nulls and zero coordinates clears whatever world and multiblock the render
            // last set.
            blockAccess.update(null, null, 0, 0, 0);
        }
    }

    /**
     * The page renderer is static, so this wrapper is static too.
     */
    @WrapMethod(method = "renderMultiblockOnPage")
    private static void metafixes$renderAndReleaseMultiblock(final Multiblock mb, final Operation<Void> original) {
        try {
            original.call(mb);
        } finally {
            blockAccess.update(null, null, 0, 0, 0);
        }
    }
}
