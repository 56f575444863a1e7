/*
 * Wraps TechneMachineRenderer.renderWorldBlock with the same cleanup used for the abstract machine
 * renderer. Once the original returns or throws, the overlay's tile is cleared, and the custom
 * render blocks lose their block access and face renderers. The boolean result passes through
 * untouched.
 */
package su.ixneren.metafixes.mixins.late.client.enderio;

import com.enderio.core.client.render.CustomCubeRenderer;
import com.enderio.core.client.render.CustomRenderBlocks;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import crazypants.enderio.machine.OverlayRenderer;
import crazypants.enderio.machine.TechneMachineRenderer;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = TechneMachineRenderer.class, remap = false)
public class MixinTechneMachineRenderer {

    @Shadow
    private CustomCubeRenderer ccr;

    @Shadow
    private OverlayRenderer overlay;

    @WrapMethod(
        method = "renderWorldBlock"
    )
    private boolean metafixes$renderAndReleaseWorld(IBlockAccess blockAccess, int x, int y, int z, Block block, int modelId, RenderBlocks renderer, Operation<Boolean> original) {
        try {
            return original.call(blockAccess, x, y, z, block, modelId, renderer);
        } finally {
            // Because this is in finally, an exception in the original render still drops the tile
            // before it propagates.
            overlay.setTile(null);

            // The object is looked up from ccr at cleanup time, so the one currently in use is the
            // one that is cleared.
            CustomRenderBlocks customRenderer = ccr.getCustomRenderBlocks();
            customRenderer.field_147845_a = null;
            customRenderer.setFaceRenderers(null);
        }
    }

}
