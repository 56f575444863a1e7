/*
 * Cuts renderBloodAltar short at its head: the shadowed modelBloodAltar is drawn whole by one
 * renderAll call, then the callback is cancelled so the original body is skipped.
 */
package su.ixneren.metafixes.mixins.late.client.angelica.bloodmagic;

import WayofTime.alchemicalWizardry.common.renderer.model.ModelBloodAltar;

import net.minecraftforge.client.model.IModelCustom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ModelBloodAltar.class, remap = false)
public class MixinModelBloodAltar {

    @Shadow
    private IModelCustom modelBloodAltar;

    /**
     * Replaces the original render with a plain render of the whole model.
     */
    @Inject(
        method = "renderBloodAltar()V",
        at = @At("HEAD"),
        cancellable = true
    )
    private void fixMLB_954(CallbackInfo ci) {
        // Runs on every call to renderBloodAltar; there is no condition under which the original
        // drawing path is kept.
        modelBloodAltar.renderAll();
        ci.cancel();
    }
}
