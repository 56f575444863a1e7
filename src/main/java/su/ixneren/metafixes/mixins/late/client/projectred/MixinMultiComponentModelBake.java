/*
 * Hooks the Scala closure that the multi-component model's constructor runs once per state. Each
 * state's orientations are then registered for lazy baking instead of being baked on the spot. The
 * closure's constructor stores the enclosing model as a DeferredMultiGateModelOwner. Each
 * per-state apply then passes the inner bake function and that state's model row to the owner.
 */
package su.ixneren.metafixes.mixins.late.client.projectred;

import codechicken.lib.render.CCModel;
import codechicken.lib.vec.Translation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import scala.Function1;
import scala.collection.immutable.Range;

import su.ixneren.metafixes.client.projectred.DeferredGateModels;
import su.ixneren.metafixes.client.projectred.DeferredMultiGateModelOwner;

@Mixin(targets = "mrtjp.projectred.integration.MultiComponentModel$$anonfun$2", remap = false)
public class MixinMultiComponentModelBake {

    @Shadow
    @Final
    public CCModel[][] xs$3;

    @Unique
    private DeferredMultiGateModelOwner metafixes$owner;

    @Inject(
        method = "<init>",
        at = @At("RETURN")
    )
    private void metafixes$captureOwner(@Coerce Object owner, CCModel[][] models, Translation translation, CallbackInfo ci) {
        // Captured at RETURN of the closure's constructor, which happens before foreach can call
        // apply$mcVI$sp. The cast holds because MixinMultiComponentModel adds
        // DeferredMultiGateModelOwner to the enclosing model.
        this.metafixes$owner = (DeferredMultiGateModelOwner) owner;
    }

    @Redirect(
        method = "apply$mcVI$sp",
        at = @At(
            value = "INVOKE",
            target = "Lscala/collection/immutable/Range;foreach$mVc$sp(Lscala/Function1;)V"
        )
    )
    private void metafixes$deferBake(Range range, Function1<Object, ?> bake, int state) {
        // xs$3[state] is this state's model row; for example, state 1 registers xs$3[1]. The inner
        // range is discarded, so the per-orientation bake waits for a later ensure.
        this.metafixes$owner.metafixes$deferState(state, new DeferredGateModels(bake::apply$mcVI$sp, this.xs$3[state]));
    }
}
