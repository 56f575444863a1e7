/*
 * Cancels ItemOreDictUpgrade.onItemRightClick at its head, so none of the item's own right-click
 * body ever runs.
 */
package su.ixneren.metafixes.mixins.late.common.betterfurnaces;

import at.flabs.betterfurnaces.upgrades.ItemOreDictUpgrade;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemOreDictUpgrade.class)
public class MixinItemOreDictUpgrade {

    // Right-clicking the upgrade does nothing; the stack is returned unchanged
    @Inject(method = "onItemRightClick", at = @At("HEAD"), cancellable = true)
    private void injectOnItemRightClick(
            ItemStack stack, World world, EntityPlayer player, CallbackInfoReturnable<ItemStack> ci) {
        // setReturnValue on a cancellable injection also cancels the call. The original method
        // therefore returns this same stack instance, unchanged in item and count.
        ci.setReturnValue(stack);
    }
}
