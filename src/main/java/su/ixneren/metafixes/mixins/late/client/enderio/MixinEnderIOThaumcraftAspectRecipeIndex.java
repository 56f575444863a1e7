/*
 * Brackets the Thaumcraft compat load inside EnderIO.addModIntegration with
 * ThaumcraftAspectRecipeIndex.begin and end. Whatever that index does is therefore active only
 * while that single load runs.
 */
package su.ixneren.metafixes.mixins.late.client.enderio;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import crazypants.enderio.EnderIO;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import su.ixneren.metafixes.utils.thaumcraft.ThaumcraftAspectRecipeIndex;

@Mixin(value = EnderIO.class, remap = false)
public abstract class MixinEnderIOThaumcraftAspectRecipeIndex {

    @WrapOperation(
        method = "addModIntegration",
        at = @At(value = "INVOKE", target = "Lcrazypants/enderio/thaumcraft/ThaumcraftCompat;load()V")
    )
    private void metafixes$optimize(Operation<Void> original) {
        ThaumcraftAspectRecipeIndex.begin();
        try {
            original.call();
        } finally {
            // Because end sits in finally, it is paired with begin even when the load throws.
            ThaumcraftAspectRecipeIndex.end();
        }
    }

}
