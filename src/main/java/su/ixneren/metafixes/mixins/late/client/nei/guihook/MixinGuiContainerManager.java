/*
 * Skips GuiContainerManager.renderObjects when NEIClientUtils reports no current GUI container, so
 * nothing the method draws is attempted without one.
 */
package su.ixneren.metafixes.mixins.late.client.nei.guihook;

import codechicken.nei.NEIClientUtils;
import codechicken.nei.guihook.GuiContainerManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = GuiContainerManager.class, remap = false)
public class MixinGuiContainerManager {

    @Inject(
        method = "renderObjects",
        at = @At("HEAD"),
        cancellable = true
    )
    public void fixNPE(int mousex, int mousey, CallbackInfo ci) {
        if (NEIClientUtils.getGuiContainer() == null) {
            // Cancelling at the head skips the whole original body; with a container present the
            // method runs unchanged.
            ci.cancel();
        }
    }
}
