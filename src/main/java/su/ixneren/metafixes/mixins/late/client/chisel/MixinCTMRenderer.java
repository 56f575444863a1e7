/*
 * Wraps the draw calls the CTM renderer makes in renderInventoryBlock and renderWorldBlock. After
 * each draw returns or throws, the context it used is stripped of its field_147845_a value and,
 * for a RenderBlocksCTM, of its rendererOld link. Both wrappers pass the enclosing method's own
 * renderer argument to one shared helper. The helper uses that argument to leave the caller's
 * renderer untouched and clear only a separate context object.
 */
package su.ixneren.metafixes.mixins.late.client.chisel;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

import team.chisel.ctmlib.CTMRenderer;
import team.chisel.ctmlib.RenderBlocksCTM;

@Mixin(value = CTMRenderer.class, remap = false)
public class MixinCTMRenderer {

    @WrapOperation(
            method = "renderInventoryBlock",
            at = @At(value = "INVOKE", target = "Lteam/chisel/ctmlib/Drawing;drawBlock(Lnet/minecraft/block/Block;ILnet/minecraft/client/renderer/RenderBlocks;)V")
    )
    private void metafixes$renderInventoryAndReleaseContext(
            Block block,
            int metadata,
            RenderBlocks context,
            Operation<Void> original,
            @Local(argsOnly = true) RenderBlocks renderer
    ) {
        try {
            original.call(block, metadata, context);
        } finally {
            metafixes$releaseContext(context, renderer);
        }
    }

    /**
     * remap = true is set here because the target is a Minecraft method, while remapping is off at
     * class level.
     */
    @WrapOperation(
            method = "renderWorldBlock",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/RenderBlocks;renderStandardBlock(Lnet/minecraft/block/Block;III)Z", remap = true)
    )
    private boolean metafixes$renderWorldAndReleaseContext(
            RenderBlocks context,
            Block block,
            int x,
            int y,
            int z,
            Operation<Boolean> original,
            @Local(argsOnly = true) RenderBlocks renderer
    ) {
        try {
            return original.call(context, block, x, y, z);
        } finally {
            metafixes$releaseContext(context, renderer);
        }
    }

    @Unique
    private static void metafixes$releaseContext(RenderBlocks context, RenderBlocks renderer) {
        // The comparison is by identity: if drawing used the caller's own renderer, that object
        // keeps its fields and nothing is cleared.
        if (context == renderer) return;

        context.field_147845_a = null;
        // Only a RenderBlocksCTM has rendererOld, so other context types get just the
        // field_147845_a reset.
        if (context instanceof RenderBlocksCTM) {
            ((RenderBlocksCTM) context).rendererOld = null;
        }
    }
}
