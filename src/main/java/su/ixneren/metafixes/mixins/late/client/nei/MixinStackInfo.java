/*
 * Guards equalItemAndNBT so that a null stack on either side returns false at the head, before the
 * original comparison runs.
 */
package su.ixneren.metafixes.mixins.late.client.nei;

import codechicken.nei.recipe.StackInfo;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = StackInfo.class, remap = false)
public abstract class MixinStackInfo {

    @Inject(method = "equalItemAndNBT", at = @At("HEAD"), cancellable = true)
    private static void fixNPE(ItemStack a, ItemStack b, boolean damage, CallbackInfoReturnable<Boolean> cir) {
        // Two nulls also give false; when both stacks are present, the injection changes nothing.
        if (a == null || b == null) {
            cir.setReturnValue(false);
        }
    }

}
