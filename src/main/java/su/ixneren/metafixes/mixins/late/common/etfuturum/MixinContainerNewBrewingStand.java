/*
 * Routes every mergeItemStack call in ContainerNewBrewingStand.transferStackInSlot through
 * ContainerUtils.mergeItemStack.
 */
package su.ixneren.metafixes.mixins.late.common.etfuturum;

import ganymedes01.etfuturum.inventory.ContainerNewBrewingStand;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.metafixes.utils.ContainerUtils;

@Mixin(ContainerNewBrewingStand.class)
public class MixinContainerNewBrewingStand {

    @Redirect(
        method = "transferStackInSlot",
        at = @At(
            value = "INVOKE",
            target = "Lganymedes01/etfuturum/inventory/ContainerNewBrewingStand;mergeItemStack(Lnet/minecraft/item/ItemStack;IIZ)Z"))
    private boolean fixMLB_906(ContainerNewBrewingStand instance, ItemStack stack, int start,
        int end, boolean backwards) {
        // The same container, stack, slot range and direction are passed on, and the boolean from
        // the helper is what transferStackInSlot sees as the merge result.
        return ContainerUtils.mergeItemStack(instance, stack, start, end, backwards);
    }
}
