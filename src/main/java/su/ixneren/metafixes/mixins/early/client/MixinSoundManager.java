/*
 * In SoundManager.stopAllSounds, each stop call on the sound system starter thread is followed by
 * removeSource for the same source name, so every stopped source is also removed from the sound
 * system.
 */
package su.ixneren.metafixes.mixins.early.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.audio.SoundManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;

import paulscode.sound.SoundSystem;

@Mixin(SoundManager.class)
public class MixinSoundManager {

    @WrapOperation(
            method = "stopAllSounds",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/audio/SoundManager$SoundSystemStarterThread;stop(Ljava/lang/String;)V", remap = false))
    private void metafixes$removeStoppedSource(@Coerce SoundSystem soundSystem, String sourceName, Operation<Void> original) {
        original.call(soundSystem, sourceName);
        soundSystem.removeSource(sourceName);
    }
}
