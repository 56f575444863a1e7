/*
 * Routes the stack merging inside CoFH's ContainerBase.mergeItemStack through
 * ContainerUtils.mergeItemStack instead of CoFH's InventoryHelper. Shift-click transfers in these
 * containers therefore use the project's own merge logic, with the same arguments and result
 * contract.
 */
package su.ixneren.metafixes.mixins.late.common.cofhcore;

import cofh.lib.gui.container.ContainerBase;

import java.util.List;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.metafixes.utils.ContainerUtils;

@Mixin(ContainerBase.class)
public class MixinContainerBase {

    /**
     * Only the InventoryHelper call inside mergeItemStack is replaced, and its slot list, stack,
     * index range and reverse flag are passed through unchanged. The target descriptor is not
     * remapped because it names a mod class.
     */
    @Redirect(
            method = "mergeItemStack",
            at = @At(
                    value = "INVOKE",
                    target = "Lcofh/lib/util/helpers/InventoryHelper;mergeItemStack(Ljava/util/List;Lnet/minecraft/item/ItemStack;IIZ)Z",
                    remap = false))
    private boolean fixIgnoredSlotStackLimit(List<Slot> inventorySlots, ItemStack stack, int startIndex, int endIndex,
            boolean reverse) {
        return ContainerUtils.mergeItemStack(inventorySlots, stack, startIndex, endIndex, reverse);
    }
}
