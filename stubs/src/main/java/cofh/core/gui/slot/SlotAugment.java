// Stand-in for CoFH Core's SlotAugment (SRG names): a plain stand-in, a slot over one place of the tile's augment
// array (the slot's index).
package cofh.core.gui.slot;

import cofh.api.tileentity.IAugmentable;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotAugment extends Slot {
    IAugmentable myTile;

    public SlotAugment(IAugmentable tile, IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        myTile = tile;
    }

    /** getStack */
    @Override
    public ItemStack func_75211_c() {
        return myTile.getAugmentSlots()[getSlotIndex()];
    }

    /** putStack */
    @Override
    public void func_75215_d(ItemStack stack) {
        myTile.getAugmentSlots()[getSlotIndex()] = stack;
        func_75218_e();
    }

    /** decrStackSize */
    public ItemStack func_75209_a(int amount) {
        ItemStack stack = myTile.getAugmentSlots()[getSlotIndex()];
        if (stack == null || stack.field_77994_a > amount) {
            return stack == null ? null : stack.func_77979_a(amount);
        }
        myTile.getAugmentSlots()[getSlotIndex()] = null;
        return stack;
    }

    /** isItemValid: an augment goes into an empty place. */
    @Override
    public boolean func_75214_a(ItemStack stack) {
        return myTile.getAugmentSlots()[getSlotIndex()] == null;
    }
}
