/*
 * Gives the top wire model the same lazy orientation baking. The constructor's Range.foreach is
 * swallowed, and the bake function is kept with the top() array in a DeferredGateModels.
 * renderModel then triggers the bake for the orientation it is about to draw, instead of all
 * orientations being built at construction.
 */
package su.ixneren.metafixes.mixins.late.client.projectred;

import codechicken.lib.render.CCModel;
import codechicken.lib.vec.Transformation;

import mrtjp.projectred.integration.CellTopWireModel;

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

@Mixin(value = CellTopWireModel.class, remap = false)
public abstract class MixinCellTopWireModel {

    @Shadow
    public abstract CCModel[] top();

    /**
     * Assigned during construction by the redirect below and assumed non-null on every render.
     */
    @Unique
    private DeferredGateModels metafixes$lazyModels;

    @Redirect(
        method = "<init>",
        at = @At(
            value = "INVOKE",
            target = "Lscala/collection/immutable/Range;foreach$mVc$sp(Lscala/Function1;)V"
        )
    )
    private void metafixes$deferBake(Range range, Function1<Object, ?> bake) {
        // The bake function is reached through its int-specialised entry, so the deferred object
        // can call it with a single orientation index.
        this.metafixes$lazyModels = new DeferredGateModels(bake::apply$mcVI$sp, this.top());
    }

    @Inject(method = "renderModel", at = @At("HEAD"))
    private void metafixes$bakeOrientation(Transformation transform, int orientation, CallbackInfo ci) {
        // Ensures the orientation before the original render code touches the top models.
        this.metafixes$lazyModels.ensure(orientation);
    }
}
