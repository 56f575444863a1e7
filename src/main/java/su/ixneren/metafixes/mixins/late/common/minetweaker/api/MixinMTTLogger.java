/*
 * Replaces the body of MTLogger.logWarning: at its head the message is handed to each logger in
 * the shadowed loggers list, then the call is cancelled, so none of the original method's code
 * runs.
 */
package su.ixneren.metafixes.mixins.late.common.minetweaker.api;

import java.util.List;

import minetweaker.api.logger.MTLogger;
import minetweaker.runtime.ILogger;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(
        value = MTLogger.class
)
public class MixinMTTLogger {
    /**
     * The target's own list, read here but never modified.
     */
    @Shadow @Final private List<ILogger> loggers;

    @Inject(
            method = "logWarning",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    public void logWarning(String message, CallbackInfo ci) {
        for (ILogger logger : this.loggers) {
            logger.logWarning(message);
        }

        ci.cancel();
    }
}
