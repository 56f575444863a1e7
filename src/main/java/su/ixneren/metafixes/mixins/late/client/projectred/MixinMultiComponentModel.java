/*
 * Gives each component state of a multi-component model its own DeferredGateModels. The per-state
 * bake closure fills these in through metafixes$deferState, and the render path reads them. The
 * array is sized just before the constructor's Range.foreach, because the closure started by that
 * call indexes it. During renderModel, the value returned by state() is intercepted, so that
 * state's orientation is baked before the original code uses it.
 */
package su.ixneren.metafixes.mixins.late.client.projectred;

import codechicken.lib.render.CCModel;
import codechicken.lib.vec.Vector3;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import mrtjp.projectred.integration.MultiComponentModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import scala.collection.Seq;

import su.ixneren.metafixes.client.projectred.DeferredGateModels;
import su.ixneren.metafixes.client.projectred.DeferredMultiGateModelOwner;

@Mixin(value = MultiComponentModel.class, remap = false)
public abstract class MixinMultiComponentModel implements DeferredMultiGateModelOwner {

    @Unique
    private DeferredGateModels[] metafixes$states;

    @Inject(
        method = "<init>",
        at = @At(
            value = "INVOKE",
            target = "Lscala/collection/immutable/Range;foreach$mVc$sp(Lscala/Function1;)V"
        )
    )
    private void metafixes$initializeStates(Seq<CCModel> source, Vector3 position, CallbackInfo ci) {
        // The injection sits before the foreach, not at HEAD, so the array exists exactly when the
        // closure starts calling deferState. There is one slot per source model; for example, 3
        // models give slots 0 to 2.
        this.metafixes$states = new DeferredGateModels[source.length()];
    }

    @Override
    public void metafixes$deferState(int state, DeferredGateModels models) {
        // There is no bounds check, so state must be below source.length() or the store throws
        // ArrayIndexOutOfBoundsException.
        this.metafixes$states[state] = models;
    }

    @ModifyExpressionValue(
        method = "renderModel",
        at = @At(
            value = "INVOKE",
            target = "Lmrtjp/projectred/integration/MultiComponentModel;state()I"
        )
    )
    private int metafixes$bakeOrientation(int state, @Local(argsOnly = true) int orientation) {
        // Assumes construction filled this state's slot; an empty slot throws NullPointerException
        // here. The value is returned unchanged, so the original render logic still sees the same
        // state.
        this.metafixes$states[state].ensure(orientation);
        return state;
    }
}
