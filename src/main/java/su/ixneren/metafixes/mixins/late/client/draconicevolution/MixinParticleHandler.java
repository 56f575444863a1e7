/*
 * Keeps the particle handler from using a stale world. The static cached world is nulled once
 * static setup ends, and each spawn method returns null at its head when the client has no current
 * world. Every read of the cached world inside those methods is replaced by a read of the client's
 * current world. Because of the head check, the redirected read only runs when a world is present.
 */
package su.ixneren.metafixes.mixins.late.client.draconicevolution;

import com.brandon3055.draconicevolution.client.handler.ParticleHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ParticleHandler.class, remap = false)
public class MixinParticleHandler {

    @Shadow
    private static World theWorld;

    @Inject(
        method = "<clinit>",
        at = @At("TAIL")
    )
    private static void metafixes$releaseCachedWorld(CallbackInfo callbackInfo) {
        // With the spawn methods' reads redirected, this field is never read there, so clearing it
        // leaves no world held by the static field.
        theWorld = null;
    }

    @Inject(
        method = { "spawnParticle", "spawnCustomParticle*" },
        at = @At("HEAD"),
        cancellable = true
    )
    private static void metafixes$skipParticlesWithoutWorld(CallbackInfoReturnable<EntityFX> callbackInfoReturnable) {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft == null || minecraft.field_71441_e == null) {
            // Setting a return value cancels the call, so no particle is built and the caller gets
            // null.
            callbackInfoReturnable.setReturnValue(null);
        }
    }

    @Redirect(
        method = { "spawnParticle", "spawnCustomParticle*" },
        at = @At(
            value = "FIELD",
            target = "Lcom/brandon3055/draconicevolution/client/handler/ParticleHandler;theWorld:Lnet/minecraft/world/World;",
            opcode = org.objectweb.asm.Opcodes.GETSTATIC
        )
    )
    private static World metafixes$getCurrentWorld() {
        return Minecraft.func_71410_x().field_71441_e;
    }
}
