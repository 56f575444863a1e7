/*
 * Guards three IBauble callbacks inside InventoryBaubles so that each depends on a non-null player
 * argument. In setInventorySlotContents and decrStackSize, the onUnequipped call is skipped
 * entirely when that player is null. In setInventorySlotContents, the onEquipped call is skipped
 * the same way. In isItemValidForSlot, the canEquip check yields false instead of calling into the
 * bauble.
 */
package su.ixneren.metafixes.mixins.late.common.baubles;

import baubles.api.IBauble;
import baubles.common.container.InventoryBaubles;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = InventoryBaubles.class, remap = false)
public class MixinInventoryBaubles {

    @WrapWithCondition(
            method = {"setInventorySlotContents", "decrStackSize"},
            remap = true,
            at = @At(
                    value = "INVOKE",
                    target = "Lbaubles/api/IBauble;onUnequipped(Lnet/minecraft/item/ItemStack;Lnet/minecraft/entity/EntityLivingBase;)V",
                    remap = false))
    private boolean metafixes$unequipOnlyWithOwner(
            IBauble bauble, ItemStack stack, EntityLivingBase player) {
        return player != null;
    }

    @WrapWithCondition(
            method = {"setInventorySlotContents"},
            remap = true,
            at = @At(
                    value = "INVOKE",
                    target = "Lbaubles/api/IBauble;onEquipped(Lnet/minecraft/item/ItemStack;Lnet/minecraft/entity/EntityLivingBase;)V",
                    remap = false))
    private boolean metafixes$equipOnlyWithOwner(
            IBauble bauble, ItemStack stack, EntityLivingBase player) {
        return player != null;
    }

    @WrapOperation(
            method = {"isItemValidForSlot"},
            remap = true,
            at = @At(
                    value = "INVOKE",
                    target =
                            "Lbaubles/api/IBauble;canEquip(Lnet/minecraft/item/ItemStack;Lnet/minecraft/entity/EntityLivingBase;)Z",
                    remap = false))
    private boolean metafixes$canEquipOnlyWithOwner(
            IBauble bauble,
            ItemStack stack,
            EntityLivingBase player,
            Operation<Boolean> original) {
        // Short-circuit order matters: with a null player, original.call is never reached, so
        // canEquip never receives null and the slot rejects the item. Otherwise the bauble's own
        // answer is returned unchanged.
        return player != null && original.call(bauble, stack, player);
    }
}
