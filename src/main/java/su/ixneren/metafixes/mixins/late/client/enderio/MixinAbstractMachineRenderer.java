/*
 * Wraps AbstractMachineRenderer.renderWorldBlock so that, after each block render returns or
 * throws, the shared overlay renderer and the custom cube renderer let go of the tile, block
 * access and face renderers they were given. The original result is returned unchanged, and only
 * the cleanup in finally is added.
 */
package su.ixneren.metafixes.mixins.late.client.enderio;

import com.enderio.core.client.render.CustomCubeRenderer;
import com.enderio.core.client.render.CustomRenderBlocks;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import crazypants.enderio.machine.AbstractMachineRenderer;
import crazypants.enderio.machine.OverlayRenderer;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = AbstractMachineRenderer.class, remap = false)
public class MixinAbstractMachineRenderer {

    @Shadow
    private OverlayRenderer overlayRenderer;

    @Shadow
    private CustomCubeRenderer ccr;

    @WrapMethod(
        method = "renderWorldBlock"
    )
    private boolean metafixes$renderAndReleaseWorld(IBlockAccess blockAccess, int x, int y, int z, Block block, int modelId, RenderBlocks renderer, Operation<Boolean> original) {
        try {
            return original.call(blockAccess, x, y, z, block, modelId, renderer);
        } finally {
            // This runs in finally, so the tile is dropped even when the original render throws.
            overlayRenderer.setTile(null);

            // The CustomRenderBlocks is fetched from ccr and not kept, so whatever object ccr
            // currently hands out is the one that gets cleared.
            CustomRenderBlocks customRenderer = ccr.getCustomRenderBlocks();
            customRenderer.field_147845_a = null;
            customRenderer.setFaceRenderers(null);
        }
    }

}
