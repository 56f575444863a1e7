/*
 * Keeps the glider upgrade renderer's EntityItem from holding a world between renders.
 * field_70170_p is nulled right after construction and given the rendering player's world only
 * while render runs.
 */
package su.ixneren.metafixes.mixins.late.client.enderio;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = {"crazypants.enderio.item.darksteel.upgrade.GliderUpgrade$Render"}, remap = false)
public class MixinGliderUpgradeRender {

    @Shadow
    private EntityItem item;

    // `<init>*` matches every constructor, so the item starts without a world whichever
    // constructor built the renderer.
    @Inject(method = "<init>*", at = @At("RETURN"))
    private void metafixes$releaseInitialWorld(CallbackInfo ci) {
        item.field_70170_p = null;
    }

    @WrapMethod(method = "render")
    private void metafixes$withRenderWorld(RenderPlayerEvent event, ItemStack stack, boolean head, Operation<Void> original) {
        // The world is taken from the player being rendered, so each render uses the current
        // player's world.
        item.field_70170_p = event.entityPlayer.field_70170_p;
        try {
            original.call(event, stack, head);
        } finally {
            // Clearing in finally means an exception in the original render still leaves no world
            // on the item.
            item.field_70170_p = null;
        }
    }

}
