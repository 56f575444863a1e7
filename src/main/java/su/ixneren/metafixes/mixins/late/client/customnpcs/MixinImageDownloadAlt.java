/*
 * Cancels loadTextureFromServer at its start whenever bufferedImage is already non-null, so an
 * instance that holds an image does not run the rest of that method again.
 */
package su.ixneren.metafixes.mixins.late.client.customnpcs;

import java.awt.image.BufferedImage;

import noppes.npcs.client.ImageDownloadAlt;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ImageDownloadAlt.class, remap = false)
public class MixinImageDownloadAlt {

    @Shadow
    private BufferedImage bufferedImage;

    // Skip downloading again once the image has been loaded.
    @Inject(method = "loadTextureFromServer", at = @At("HEAD"), cancellable = true)
    private void metafixes$skipDownloadForLoadedImage(CallbackInfo ci) {
        // While bufferedImage is null, the original method runs unchanged.
        if (bufferedImage != null) {
            ci.cancel();
        }
    }
}
