/*
 * Guards CoFH augment slots against indices outside the tile's current augment array. A shared
 * bounds check runs at the head of getStack, putStack, decrStackSize and isItemValid. When it
 * fails, reads and removals return null, writes are dropped and validity is false, so the original
 * accessors never index the array out of range.
 */
package su.ixneren.metafixes.mixins.late.common.cofhcore;

import cofh.api.tileentity.IAugmentable;
import cofh.core.gui.slot.SlotAugment;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SlotAugment.class)
public class MixinSlotAugment {

    @Shadow(remap = false)
    IAugmentable myTile;

    /**
     * An index is valid only when 0 <= index < getAugmentSlots().length, and the length is re-read
     * on each call. For example, a tile with 3 augment slots accepts indices 0 to 2 and rejects 3.
     */
    @Unique
    private boolean metafixes$hasAugmentSlot() {
        // The double cast lets the mixin reach the target slot's getSlotIndex.
        int slot = ((SlotAugment) (Object) this).getSlotIndex();
        return slot >= 0 && slot < myTile.getAugmentSlots().length;
    }

    @Inject(method = "getStack", at = @At("HEAD"), cancellable = true)
    private void metafixes$skipMissingAugmentRead(CallbackInfoReturnable<ItemStack> cir) {
        if (!metafixes$hasAugmentSlot()) {
            cir.setReturnValue(null);
        }
    }

    @Inject(method = "putStack", at = @At("HEAD"), cancellable = true)
    private void metafixes$skipMissingAugmentWrite(ItemStack stack, CallbackInfo ci) {
        if (!metafixes$hasAugmentSlot()) {
            ci.cancel();
        }
    }

    @Inject(method = "decrStackSize", at = @At("HEAD"), cancellable = true)
    private void metafixes$skipMissingAugmentRemoval(int amount, CallbackInfoReturnable<ItemStack> cir) {
        if (!metafixes$hasAugmentSlot()) {
            cir.setReturnValue(null);
        }
    }

    @Inject(method = "isItemValid", at = @At("HEAD"), cancellable = true)
    private void metafixes$rejectMissingAugmentSlot(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        if (!metafixes$hasAugmentSlot()) {
            cir.setReturnValue(false);
        }
    }
}
