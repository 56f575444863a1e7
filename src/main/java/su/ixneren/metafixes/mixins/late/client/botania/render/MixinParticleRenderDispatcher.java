package su.ixneren.metafixes.mixins.late.client.botania.render;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import org.spongepowered.asm.mixin.Mixin;

import vazkii.botania.client.fx.FXSparkle;
import vazkii.botania.client.fx.FXWisp;
import vazkii.botania.client.fx.ParticleRenderDispatcher;

@Mixin(value = ParticleRenderDispatcher.class, remap = false)
public class MixinParticleRenderDispatcher {

    /**
     * Ensure Botania's queued particle lists are emptied even if a render pass throws.
     *
     * @reason Clear the particle queues after dispatching, also when dispatching throws.
     */
    @WrapMethod(method = "dispatch")
    private static void metafixes$renderAndReleaseParticles(final Operation<Void> original) {
        // There is no catch block, so any exception from the original dispatch still propagates
        // once the finally block has run.
        try {
            original.call();
        } finally {
            // All four queues are cleared every time, so entries left by a failed pass do not
            // carry over into the next dispatch.
            FXSparkle.queuedRenders.clear();
            FXSparkle.queuedCorruptRenders.clear();
            FXWisp.queuedRenders.clear();
            FXWisp.queuedDepthIgnoringRenders.clear();
        }
    }
}
