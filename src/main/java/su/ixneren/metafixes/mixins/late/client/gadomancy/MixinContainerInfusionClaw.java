/*
 * Substitutes a placeholder inventory whenever ContainerInfusionClaw's constructor would build a
 * FilteredSlot on a null inventory.
 */
package su.ixneren.metafixes.mixins.late.client.gadomancy;

import makeo.gadomancy.common.containers.ContainerInfusionClaw;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(value = ContainerInfusionClaw.class, remap = false)
public class MixinContainerInfusionClaw {

    @ModifyArg(
            method = "<init>",
            at = @At(
                    value = "INVOKE",
                    target = "Lmakeo/gadomancy/common/containers/FilteredSlot;<init>(Lnet/minecraft/inventory/IInventory;III)V"),
            index = 0)
    private IInventory metafixes$guardMissingSlotInventory(IInventory inventory) {
        // The replacement is a new single-slot InventoryBasic with an empty name and a false flag,
        // made for each such slot. A null first argument never reaches FilteredSlot, and a
        // non-null inventory passes through unchanged.
        return inventory != null ? inventory : new InventoryBasic("", false, 1);
    }
}
