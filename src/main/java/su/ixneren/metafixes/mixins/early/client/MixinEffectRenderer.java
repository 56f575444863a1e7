/*
 * Cancels the three EffectRenderer methods that spawn block break and block hit particles, at
 * their first instruction, whenever the client option field_74362_aa equals 2; with any other
 * value they run unchanged. The option is read on every call, so a change takes effect at once.
 */
package su.ixneren.metafixes.mixins.early.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EffectRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EffectRenderer.class)
public class MixinEffectRenderer {

    /**
     * Covers the particles spawned when a block is destroyed.
     */
    @Inject(
            method = "addBlockDestroyEffects(IIILnet/minecraft/block/Block;I)V",
            at = @At("HEAD"),
            cancellable = true)
    private void metafixes$skipBlockDestroyEffects(CallbackInfo ci) {
        if (Minecraft.func_71410_x().field_71474_y.field_74362_aa == 2) {
            ci.cancel();
        }
    }

    @Inject(
            method = "addBlockHitEffects(IIII)V",
            at = @At("HEAD"),
            cancellable = true)
    private void metafixes$skipBlockHitEffects(CallbackInfo ci) {
        if (Minecraft.func_71410_x().field_71474_y.field_74362_aa == 2) {
            ci.cancel();
        }
    }

    /**
     * This overload takes a MovingObjectPosition. Setting remap to false makes its method name
     * match exactly as written.
     */
    @Inject(
            method = "addBlockHitEffects(IIILnet/minecraft/util/MovingObjectPosition;)V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false)
    private void metafixes$skipForgeBlockHitEffects(CallbackInfo ci) {
        if (Minecraft.func_71410_x().field_71474_y.field_74362_aa == 2) {
            ci.cancel();
        }
    }
}
