/*
 * Makes the single-component model bake orientations lazily and lets other code attach a step to
 * run after baking. The constructor's foreach only records the bake function. When the constructor
 * returns, that function is wrapped with the models() array in a DeferredGateModels.
 * finishBakeWith forwards a finishing step to that object, and renderModel ensures each
 * orientation before drawing.
 */
package su.ixneren.metafixes.mixins.late.client.projectred;

import codechicken.lib.render.CCModel;
import codechicken.lib.vec.Transformation;
import codechicken.lib.vec.Vector3;

import java.util.function.IntConsumer;

import mrtjp.projectred.integration.SingleComponentModel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import scala.Function1;
import scala.collection.immutable.Range;

import su.ixneren.metafixes.client.projectred.DeferredGateModelOwner;
import su.ixneren.metafixes.client.projectred.DeferredGateModels;

@Mixin(value = SingleComponentModel.class, remap = false)
public abstract class MixinSingleComponentModel implements DeferredGateModelOwner {

    @Shadow
    public abstract CCModel[] models();

    /**
     * Temporary holder that exists only between the foreach redirect and constructor return.
     */
    @Unique
    private Function1<Object, ?> metafixes$bake;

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
        // Only the function is stored here; the DeferredGateModels is built at RETURN, where
        // models() is read.
        this.metafixes$bake = bake;
    }

    @Inject(method = "<init>", at = @At("RETURN"))
    private void metafixes$bindModels(CCModel source, Vector3 position, CallbackInfo ci) {
        // The method reference captures the function object itself, so lazyModels keeps working
        // after the field is cleared.
        this.metafixes$lazyModels = new DeferredGateModels(this.metafixes$bake::apply$mcVI$sp, this.models());
        // Dropped once wrapped, since lazyModels holds the only needed reference from here on.
        this.metafixes$bake = null;
    }

    @Override
    public void metafixes$finishBakeWith(IntConsumer finish) {
        // Needs lazyModels to exist, which holds only once this constructor has returned; calling
        // earlier throws NullPointerException.
        this.metafixes$lazyModels.finishWith(finish);
    }

    @Inject(method = "renderModel", at = @At("HEAD"))
    private void metafixes$bakeOrientation(Transformation transform, int orientation, CallbackInfo ci) {
        // Runs at HEAD so the orientation is baked, and any finishing step attached through
        // finishBakeWith is handed to the same object, before the original render uses the models.
        this.metafixes$lazyModels.ensure(orientation);
    }
}
