/*
 * Cancels the Terra Shatterer's per-tick inventory update at its start whenever the world is
 * client-side, so the original update body only runs on the server.
 */
package su.ixneren.metafixes.mixins.late.client.botania.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;

@Mixin(value =  ItemTerraPick.class, remap = false)
public class MixinItemTerraPick {

    /*
    Skips the inventory update of the Terra Shatterer on the client side.
     */
    @Inject(method = "onUpdate", at = @At("HEAD"), cancellable = true, remap = true)
    private void fixMLB_435(ItemStack stack, World world, Entity entity, int slot, boolean selected, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole original body; server-side calls fall through and run
        // the original update unchanged.
        if (world.field_72995_K) ci.cancel();
    }
}
