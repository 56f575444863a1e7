/*
 * Routes IC2 tile-entity inventory access through an InventorySlotLayout, which maps one flat
 * inventory index to an InvSlot plus a local index inside it. The layout is built when the
 * no-argument constructor returns, from the invSlots list present at that point, and is then
 * stored back into invSlots. Size, get, set, side access and the private slot lookup are
 * overwritten to ask the layout. Because of this, these methods depend on the constructor
 * injection having run first.
 */
package su.ixneren.metafixes.mixins.late.common.ic2;

import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;

import java.util.List;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.metafixes.utils.ic2.InventorySlotLayout;

/**
 * После конструктора {@code TileEntityInventory()} список {@code invSlots} заменяется на {@link InventorySlotLayout},
 * и весь доступ к слотам инвентаря идёт через эту раскладку.
 */
@Mixin(value = TileEntityInventory.class, remap = false)
public abstract class MixinTileEntityInventory implements ISidedInventory {

    @Shadow
    @Final
    @Mutable
    public List<InvSlot> invSlots;
    @Unique
    private InventorySlotLayout metafixes$slotLayout;

    @Inject(
        method = "<init>()V",
        at = @At("RETURN")
    )
    private void metafixes$initializeSlotLayout(CallbackInfo ci) {
        this.metafixes$slotLayout = new InventorySlotLayout(this.invSlots);
        // Assigning the layout back makes invSlots and the layout the same object, so code reading
        // invSlots sees the layout.
        this.invSlots = this.metafixes$slotLayout;
    }

    @Overwrite
    public int func_70302_i_() {
        // The inventory size is the layout's total slot count, not the number of InvSlot groups.
        return this.metafixes$slotLayout.getSlotCount();
    }

    @Overwrite
    public ItemStack func_70301_a(int index) {
        final InventorySlotLayout.Slot slot = this.metafixes$slotLayout.getSlot(index);
        // An index the layout cannot resolve reads as an empty slot (null) instead of failing.
        return slot == null ? null : slot.getInvSlot().get(slot.getLocalSlot());
    }

    @Overwrite
    public void func_70299_a(int index, ItemStack itemStack) {
        final InventorySlotLayout.Slot slot = this.metafixes$slotLayout.getSlot(index);
        // Writes to an index the layout cannot resolve are dropped without effect.
        if(slot != null) {
            slot.getInvSlot().put(slot.getLocalSlot(), itemStack);
        }
    }

    @Overwrite(remap = true)
    public int[] func_94128_d(int side) {
        // The side argument is ignored, so each side is offered the same array from the layout.
        return this.metafixes$slotLayout.getAccessibleSlots();
    }

    /**
     * Overwriting this private helper makes internal callers use the same index mapping as the
     * public methods.
     */
    @Overwrite
    private InvSlot getInvSlot(int index) {
        final InventorySlotLayout.Slot slot = this.metafixes$slotLayout.getSlot(index);
        return slot == null ? null : slot.getInvSlot();
    }
}
