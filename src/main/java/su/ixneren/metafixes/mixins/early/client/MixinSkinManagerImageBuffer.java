/*
 * Targets the anonymous buffer class SkinManager$2 and shadows its captured callback field, giving
 * an alias for the captured-variable name. When the constructor finishes and that callback is a
 * player, it is replaced by a lambda that holds only a weak reference, so a pending skin download
 * does not keep the player reachable. After func_152634_a runs, the field is set to null,
 * releasing whatever callback remains.
 */
package su.ixneren.metafixes.mixins.early.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.lang.ref.WeakReference;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.client.resources.SkinManager$2", remap = false)
public class MixinSkinManagerImageBuffer {

    @Shadow(aliases = "val$p_152789_3_")
    @Mutable
    @Final
    private SkinManager.SkinAvailableCallback field_152636_b;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void metafixes$avoidRetainingPlayer(CallbackInfo ci) {
        // Only player callbacks are wrapped. Any other callback stays strongly held until
        // func_152634_a finishes.
        if (field_152636_b instanceof AbstractClientPlayer) {
            WeakReference<SkinManager.SkinAvailableCallback> callbackReference = new WeakReference<>(field_152636_b);
            field_152636_b = (MinecraftProfileTexture.Type type, ResourceLocation location) -> {
                // If the player has been collected, get returns null and the skin result is
                // dropped.
                SkinManager.SkinAvailableCallback callback = callbackReference.get();
                if (callback != null) {
                    callback.func_152121_a(type, location);
                }
            };
        }
    }

    @WrapMethod(method = "func_152634_a")
    private void metafixes$releaseSkinCallback(Operation<Void> original) {
        try {
            original.call();
        } finally {
            // The finally block clears the field even if func_152634_a throws.
            field_152636_b = null;
        }
    }
}
