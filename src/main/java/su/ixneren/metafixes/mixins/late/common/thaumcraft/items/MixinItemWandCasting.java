/*
 * Keeps getConsumptionModifier from working with a missing wand cap. The value returned by getCap
 * inside that method is inspected, and when it is null the method returns 0.1 at once.
 */
package su.ixneren.metafixes.mixins.late.common.thaumcraft.items;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Cancellable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import thaumcraft.api.wands.WandCap;
import thaumcraft.common.items.wands.ItemWandCasting;

/**
 * <p>When the wand has no {@link WandCap}, {@code getConsumptionModifier} returns {@code 0.1}
 * instead of continuing with a {@code null} cap.</p>
 */
@Mixin(value = ItemWandCasting.class, remap = false)
public class MixinItemWandCasting {

    @ModifyExpressionValue(
        method = "getConsumptionModifier",
        at = @At(
            value = "INVOKE",
            target = "Lthaumcraft/common/items/wands/ItemWandCasting;getCap(Lnet/minecraft/item/ItemStack;)Lthaumcraft/api/wands/WandCap;"
        )
    )
    private WandCap safeModify(final WandCap original, @Cancellable CallbackInfoReturnable<Float> cir) {
        // A non-null cap passes through unchanged, so the original calculation continues.
        if(original == null) {
            cir.setReturnValue(0.1f);
            cir.cancel();
        }

        // Returning null here is harmless for a capless wand because the cancelled callback ends
        // the method before the value is used.
        return original;
    }
}
