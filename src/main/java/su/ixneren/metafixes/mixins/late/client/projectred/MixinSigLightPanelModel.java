/*
 * Defers the orientation bake in the signal light panel's (Vector3, boolean) constructor. The
 * second Range.foreach there is replaced by a DeferredGateModels built from the bake function and
 * both the models() and modelsSI() arrays. renderModel then bakes the requested orientation before
 * the original drawing code runs.
 */
package su.ixneren.metafixes.mixins.late.client.projectred;

import codechicken.lib.render.CCModel;
import codechicken.lib.vec.Transformation;

import mrtjp.projectred.integration.SigLightPanelModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import scala.Function1;
import scala.collection.immutable.Range;

import su.ixneren.metafixes.client.projectred.DeferredGateModels;

@Mixin(value = SigLightPanelModel.class, remap = false)
public abstract class MixinSigLightPanelModel {

    @Shadow
    public abstract CCModel[] models();

    @Shadow
    public abstract CCModel[] modelsSI();

    @Unique
    private DeferredGateModels metafixes$lazyModels;

    /**
     * ordinal = 1 selects the second matching foreach in this constructor and leaves the first to
     * run as written. Adding or reordering such calls in the target would shift which call is
     * caught.
     */
    @Redirect(
        method = "<init>(Lcodechicken/lib/vec/Vector3;Z)V",
        at = @At(
            value = "INVOKE",
            target = "Lscala/collection/immutable/Range;foreach$mVc$sp(Lscala/Function1;)V",
            ordinal = 1
        )
    )
    private void metafixes$deferBake(Range range, Function1<Object, ?> bake) {
        // Both arrays go into one DeferredGateModels, so a single ensure covers the orientation
        // for both.
        this.metafixes$lazyModels = new DeferredGateModels(bake::apply$mcVI$sp, this.models(), this.modelsSI());
    }

    @Inject(method = "renderModel", at = @At("HEAD"))
    private void metafixes$bakeOrientation(Transformation transform, int orientation, CallbackInfo ci) {
        // Called at HEAD with the raw orientation, before either array is used for drawing.
        this.metafixes$lazyModels.ensure(orientation);
    }
}
