/*
 * Replaces the Range.foreach call in the constructor that would apply the UV correction function
 * right away. The function is instead handed to the deferred-bake owner, which runs it after its
 * lazy bake.
 */
package su.ixneren.metafixes.mixins.late.client.projectred;

import mrtjp.projectred.integration.BundledCableModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import scala.Function1;
import scala.collection.immutable.Range;

import su.ixneren.metafixes.client.projectred.DeferredGateModelOwner;

/**
 * UV 校正不再在构造时执行，而是交给延迟烘焙的模型在烘焙后执行。
 */
@Mixin(value = BundledCableModel.class, remap = false)
public class MixinBundledCableModel {

    /**
     * The range argument is dropped, so the owner decides which indices get the correction. The
     * cast needs this instance to implement DeferredGateModelOwner at runtime.
     */
    @Redirect(
        method = "<init>",
        at = @At(
            value = "INVOKE",
            target = "Lscala/collection/immutable/Range;foreach(Lscala/Function1;)V"
        )
    )
    private void metafixes$deferUVCorrection(Range range, Function1<Object, ?> correctUVs) {
        ((DeferredGateModelOwner) this).metafixes$finishBakeWith(correctUVs::apply);
    }
}
