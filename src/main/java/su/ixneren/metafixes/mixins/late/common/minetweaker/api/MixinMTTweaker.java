/*
 * Sends warnings raised inside MTTweaker.load to standard output instead of
 * MineTweakerAPI.logWarning.
 */
package su.ixneren.metafixes.mixins.late.common.minetweaker.api;

import minetweaker.runtime.MTTweaker;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(
        value = MTTweaker.class,
        remap = false
)
public class MixinMTTweaker {
    @Redirect(
            method = "load",
            at = @At(value = "INVOKE",
            target = "Lminetweaker/MineTweakerAPI;logWarning(Ljava/lang/String;)V"
            )
    )
    private void load(String message) {
        System.out.println(message);
    }
}
