/*
 * Stops a radio stream's decoding once the client's current world is no longer the world this
 * player was bound to.
 */
package su.ixneren.metafixes.mixins.late.client.dragonsradiomod;

import eu.thesociety.DragonbornSR.DragonsRadioMod.player.DAdvancedPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = DAdvancedPlayer.class, remap = false)
public abstract class MixinDAdvancedPlayer {

    @Shadow private World world;

    @Shadow public abstract void close();

    @Inject(
        method = "decodeFrame",
        at = @At("HEAD"),
        cancellable = true
    )
    private void metafixes$stopAfterWorldChange(CallbackInfoReturnable<Boolean> callbackInfoReturnable) {
        // A null world means none was bound, and a different reference means the client has left
        // or switched worlds. Either way the player is closed and decodeFrame reports false, so no
        // further frame is decoded.
        if (world == null || world != Minecraft.func_71410_x().field_71441_e) {
            close();
            callbackInfoReturnable.setReturnValue(false);
        }
    }
}
