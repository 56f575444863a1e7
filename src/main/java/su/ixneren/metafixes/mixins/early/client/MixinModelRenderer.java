package su.ixneren.metafixes.mixins.early.client;

import net.minecraft.client.model.ModelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.metafixes.client.ModelDisplayListTracker;

@Mixin(ModelRenderer.class)
public class MixinModelRenderer {

    @Shadow
    private int field_78811_r;

    /**
     * The list just compiled is tracked, so it is deleted once this model has been collected.
     */
    @Inject(method = "compileDisplayList", at = @At("RETURN"))
    private void metafixes$trackDisplayList(float scale, CallbackInfo ci) {
        ModelDisplayListTracker.track((ModelRenderer)(Object) this, this.field_78811_r);
    }
}
