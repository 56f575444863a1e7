/*
 * Wraps both renderBlock overloads of the custom cube renderer so that, however a call ends, the
 * rb field no longer holds the values it was given for that block. The two wrappers differ only in
 * taking one face renderer or a collection of them. Both pass their arguments to the wrapped
 * method unchanged and then call the same release helper.
 */
package su.ixneren.metafixes.mixins.late.client.endercore;

import com.enderio.core.api.client.render.IRenderFace;
import com.enderio.core.client.render.CustomCubeRenderer;
import com.enderio.core.client.render.CustomRenderBlocks;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = CustomCubeRenderer.class, remap = false)
public class MixinCustomCubeRenderer {

    @Shadow private CustomRenderBlocks rb;

    @WrapMethod(
        method = "renderBlock(Lnet/minecraft/world/IBlockAccess;Lnet/minecraft/block/Block;IIILcom/enderio/core/api/client/render/IRenderFace;)V"
    )
    private void metafixes$renderFaceAndReleaseWorld(IBlockAccess world, Block block, int x, int y, int z,
        IRenderFace faceRenderer, Operation<Void> original) {
        try {
            // The wrapped call receives the same arguments, so the rendering itself is unchanged.
            // Only the cleanup afterwards is added.
            original.call(world, block, x, y, z, faceRenderer);
        } finally {
            // finally runs even when rendering throws, so a failed block does not leave its world
            // and face renderers set for later.
            metafixes$releaseRenderState();
        }
    }

    @WrapMethod(
        method = "renderBlock(Lnet/minecraft/world/IBlockAccess;Lnet/minecraft/block/Block;IIILjava/util/Collection;)V"
    )
    private void metafixes$renderFacesAndReleaseWorld(IBlockAccess world, Block block, int x, int y, int z,
        Collection<IRenderFace> faceRenderers, Operation<Void> original) {
        try {
            original.call(world, block, x, y, z, faceRenderers);
        } finally {
            metafixes$releaseRenderState();
        }
    }

    /**
     * Nulls field_147845_a and the face renderers on rb, so it keeps no references from the
     * finished call.
     */
    @Unique private void metafixes$releaseRenderState() {
        // If rb is null there is nothing to clear, and the helper does nothing.
        if (rb != null) {
            rb.field_147845_a = null;
            rb.setFaceRenderers(null);
        }
    }
}
