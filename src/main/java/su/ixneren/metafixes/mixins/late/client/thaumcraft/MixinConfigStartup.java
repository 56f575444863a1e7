/*
 * Stops Thaumcraft's Config from writing its configuration file when nothing has changed. In
 * initialize, the save call is wrapped and forwarded only when hasChanged is true. A head
 * injection cancels the whole save method when the static config is null or unchanged.
 */
package su.ixneren.metafixes.mixins.late.client.thaumcraft;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraftforge.common.config.Configuration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import thaumcraft.common.config.Config;

@Mixin(value = Config.class, remap = false)
public abstract class MixinConfigStartup {

    @Shadow
    public static Configuration config;

    @WrapOperation(method = "initialize", at = @At(value = "INVOKE", target = "Lnet/minecraftforge/common/config/Configuration;save()V"))
    private static void metafixes$initialize(Configuration instance, Operation<Void> original) {
        // When nothing changed the call is dropped, not deferred.
        if (instance.hasChanged()) {
            original.call(instance);
        }
    }

    @Inject(method = "save", at = @At("HEAD"), cancellable = true)
    private static void metafixes$save(CallbackInfo ci) {
        // Null is tested first so hasChanged is never called on an unassigned config.
        if (config == null || !config.hasChanged()) {
            ci.cancel();
        }
    }
}
