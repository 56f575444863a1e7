/*
 * Wraps the ConfigAspects.init call inside Thaumcraft's postInit between
 * ThaumcraftAspectRecipeIndex.begin and end, so the index is open only while that init runs.
 */
package su.ixneren.metafixes.mixins.late.client.thaumcraft;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import su.ixneren.metafixes.utils.thaumcraft.ThaumcraftAspectRecipeIndex;

import thaumcraft.common.Thaumcraft;

@Mixin(value = Thaumcraft.class, remap = false)
public abstract class MixinThaumcraftAspectRecipeIndex {

    @WrapOperation(method = "postInit", at = @At(value = "INVOKE", target = "Lthaumcraft/common/config/ConfigAspects;init()V"))
    private void metafixes$postInit(Operation<Void> original) {
        ThaumcraftAspectRecipeIndex.begin();

        try {
            original.call();
        } finally {
            // Run in finally so an exception from init still closes the index before it
            // propagates.
            ThaumcraftAspectRecipeIndex.end();
        }
    }
}
