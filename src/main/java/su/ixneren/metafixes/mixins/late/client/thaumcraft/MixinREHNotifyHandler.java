/*
 * Guards Thaumcraft's overlay notification handler. When the updated notification list holds more
 * than 40 entries, both notification and aspect lists are emptied and the handler is skipped for
 * that call.
 */
package su.ixneren.metafixes.mixins.late.client.thaumcraft;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import thaumcraft.client.lib.PlayerNotifications;
import thaumcraft.client.lib.REHNotifyHandler;

@Mixin(REHNotifyHandler.class)
public class MixinREHNotifyHandler {

    @Inject(method = "handleNotifications", at = @At("HEAD"), cancellable = true, remap = false)
    private void handleNotifications(Minecraft mc, long time, RenderGameOverlayEvent event, CallbackInfo ci) {
        // The list is updated for this time before counting; 41 entries trigger the purge, while
        // 40 pass through to the original method.
        if (PlayerNotifications.getListAndUpdate(time).size() > 40) {
            PlayerNotifications.notificationList.clear();
            PlayerNotifications.aspectList.clear();

            // Nothing is drawn this call, and the next call starts from empty lists.
            ci.cancel();
        }
    }

}
