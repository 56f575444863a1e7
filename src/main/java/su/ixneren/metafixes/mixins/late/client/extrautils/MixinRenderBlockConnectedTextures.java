/*
 * Makes the connected-texture block renderers, plain and ethereal, drop their fake renderers'
 * world reference after each renderWorldBlock call. The two WrapOperation handlers sit on the
 * setWorld calls inside renderWorldBlock. Each one stores the renderer it was invoked on in a
 * @Share local, then lets the call through unchanged. The WrapMethod handler runs the whole
 * original method and, in a finally block, calls setWorld(null) on whichever renderers were
 * captured. @Share locals are scoped to one wrapped invocation, so each render call clears only
 * the renderers it set up itself.
 */
package su.ixneren.metafixes.mixins.late.client.extrautils;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;
import com.rwtema.extrautils.block.render.FakeRenderBlocks;
import com.rwtema.extrautils.block.render.FakeRenderEtherealBlocks;
import com.rwtema.extrautils.block.render.RenderBlockConnectedTextures;
import com.rwtema.extrautils.block.render.RenderBlockConnectedTexturesEthereal;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = {RenderBlockConnectedTextures.class, RenderBlockConnectedTexturesEthereal.class}, priority = 1100, remap = false)
public class MixinRenderBlockConnectedTextures {

    @WrapMethod(method = "renderWorldBlock")
    private boolean metafixes$renderAndReleaseWorld(
            IBlockAccess world,
            int x,
            int y,
            int z,
            Block block,
            int modelId,
            RenderBlocks renderer,
            Operation<Boolean> original,
            @Share("fakeRender") LocalRef<FakeRenderBlocks> fakeRender,
            @Share("etherealRender") LocalRef<FakeRenderEtherealBlocks> etherealRender) {
        // The finally block runs whether the original returns or throws, so the world is released
        // even after a failed render.
        try {
            return original.call(world, x, y, z, block, modelId, renderer);
        } finally {
            // Either ref stays null when renderWorldBlock took a path that never reached the
            // matching setWorld call, so each is checked before use.
            if (fakeRender.get() != null) {
                fakeRender.get()
                        .setWorld(null);
            }
            if (etherealRender.get() != null) {
                etherealRender.get()
                        .setWorld(null);
            }
        }
    }

    @WrapOperation(
            method = "renderWorldBlock",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/rwtema/extrautils/block/render/FakeRenderBlocks;setWorld(Lnet/minecraft/world/IBlockAccess;)V"))
    private void metafixes$captureRenderer(
            FakeRenderBlocks renderer,
            IBlockAccess world,
            Operation<Void> original,
            @Share("fakeRender") LocalRef<FakeRenderBlocks> fakeRender) {
        // The renderer is stored before the call so that, even if setWorld throws, the wrapper's
        // finally block still sees it.
        fakeRender.set(renderer);
        original.call(renderer, world);
    }

    // require = 0 keeps mixin application from failing in a target class whose renderWorldBlock
    // has no FakeRenderEtherealBlocks.setWorld call; the etherealRender share then simply stays
    // null.
    @WrapOperation(
            method = "renderWorldBlock",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/rwtema/extrautils/block/render/FakeRenderEtherealBlocks;setWorld(Lnet/minecraft/world/IBlockAccess;)V"),
            require = 0)
    private void metafixes$captureEtherealRenderer(
            FakeRenderEtherealBlocks renderer,
            IBlockAccess world,
            Operation<Void> original,
            @Share("etherealRender") LocalRef<FakeRenderEtherealBlocks> etherealRender) {
        etherealRender.set(renderer);
        original.call(renderer, world);
    }
}
