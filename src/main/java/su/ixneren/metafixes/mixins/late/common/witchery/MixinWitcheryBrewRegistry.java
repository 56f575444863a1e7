/*
 * Keeps any brew action whose potion effect is the keep-inventory potion out of the brew registry
 * by ending register before its body runs. Every other action is registered as usual.
 */
package su.ixneren.metafixes.mixins.late.common.witchery;

import com.emoniph.witchery.Witchery;
import com.emoniph.witchery.brewing.WitcheryBrewRegistry;
import com.emoniph.witchery.brewing.action.BrewAction;
import com.emoniph.witchery.brewing.action.BrewPotionEffect;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = WitcheryBrewRegistry.class, remap = false)
public class MixinWitcheryBrewRegistry {

    @Inject(method = "register", at = @At("HEAD"), cancellable = true)
    public void fixMLB_630(BrewAction action, CallbackInfoReturnable<BrewAction> cir) {
        if (action instanceof BrewPotionEffect brewAction) {
            if (brewAction.potion == Witchery.Potions.KEEP_INVENTORY) {
                // Cancelling with null means register yields null instead of the action for this
                // potion, so the action is never stored.
                cir.setReturnValue(null);
            }
        }
    }

}
