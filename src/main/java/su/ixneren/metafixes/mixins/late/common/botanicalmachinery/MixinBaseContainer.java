/*
 * Redirects the mergeItemStack call inside BaseContainer.transferStackInSlot to
 * ContainerUtils.mergeItemStack. The same container, stack, slot range and direction flag are
 * passed through unchanged.
 */
package su.ixneren.metafixes.mixins.late.common.botanicalmachinery;

import de.melanx.botanicalmachinery.api.container.BaseContainer;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.metafixes.utils.ContainerUtils;

@Mixin(BaseContainer.class)
public class MixinBaseContainer {
    /**
     * With no ordinal set, every matching mergeItemStack call in transferStackInSlot is
     * redirected.
     */
    @Redirect(
            method = "transferStackInSlot",
            at =
                    @At(
                            value = "INVOKE",
                            target =
                                    "Lde/melanx/botanicalmachinery/api/container/BaseContainer;mergeItemStack(Lnet/minecraft/item/ItemStack;IIZ)Z"))
    private boolean fixIgnoredSlotStackLimit(
            BaseContainer instance,
            ItemStack itemStack,
            int start,
            int end,
            boolean reversed) {
        // The container's own mergeItemStack is not invoked from this site. The helper's boolean
        // is handed back to transferStackInSlot in place of the original call's result.
        return ContainerUtils.mergeItemStack(instance, itemStack, start, end, reversed);
    }
}
