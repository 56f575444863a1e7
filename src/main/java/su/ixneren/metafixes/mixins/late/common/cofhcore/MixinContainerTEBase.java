/*
 * Rebuilds every augment slot created by Thermal Expansion's ContainerTEBase.addAugmentSlots so
 * that its inventory argument is the container's own base tile, whatever inventory the original
 * code passed.
 */
package su.ixneren.metafixes.mixins.late.common.cofhcore;

import cofh.api.tileentity.IAugmentable;
import cofh.core.block.TileCoFHBase;
import cofh.core.gui.slot.SlotAugment;
import cofh.thermalexpansion.gui.container.ContainerTEBase;

import net.minecraft.inventory.IInventory;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = ContainerTEBase.class, remap = false)
public class MixinContainerTEBase {

    @Shadow
    @Final
    public TileCoFHBase baseTile;

    /**
     * Replaces each SlotAugment construction in addAugmentSlots, keeping the augmentable, index
     * and position and swapping only the inventory.
     */
    @Redirect(
            method = "addAugmentSlots",
            at = @At(
                    value = "NEW",
                    target = "(Lcofh/api/tileentity/IAugmentable;Lnet/minecraft/inventory/IInventory;III)Lcofh/core/gui/slot/SlotAugment;"))
    private SlotAugment fixMLB_813(IAugmentable augmentable, IInventory ignored, int index, int x, int y) {
        // The cast assumes the base tile also implements IInventory; if it does not, this throws
        // ClassCastException.
        return new SlotAugment(augmentable, (IInventory) baseTile, index, x, y);
    }
}
