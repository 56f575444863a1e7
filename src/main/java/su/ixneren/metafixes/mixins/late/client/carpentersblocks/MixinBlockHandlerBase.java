/*
 * Wraps the whole renderWorldBlock call of the block handler. Once that call returns or throws,
 * the handler's TE, renderBlocks and lightingHelper fields are set to null. The handler therefore
 * keeps no reference to the last tile entity, renderer or lighting helper between calls. These
 * fields hold values only while renderWorldBlock is running.
 */
package su.ixneren.metafixes.mixins.late.client.carpentersblocks;

import com.carpentersblocks.renderer.BlockHandlerBase;
import com.carpentersblocks.renderer.helper.LightingHelper;
import com.carpentersblocks.tileentity.TEBase;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = BlockHandlerBase.class, remap = false)
public class MixinBlockHandlerBase {

    @Shadow
    public TEBase TE;

    @Shadow
    public RenderBlocks renderBlocks;

    @Shadow
    public LightingHelper lightingHelper;

    @WrapMethod(method = "renderWorldBlock")
    private boolean metafixes$renderAndReleaseWorld(
            IBlockAccess blockAccess,
            int x, int y, int z,
            Block block, int modelId,
            RenderBlocks renderer,
            Operation<Boolean> original
    ) {
        try {
            return original.call(blockAccess,
                x, y, z,
                block, modelId, renderer);
        } finally {
            TE = null;
            renderBlocks = null;
            lightingHelper = null;
        }
    }
}
