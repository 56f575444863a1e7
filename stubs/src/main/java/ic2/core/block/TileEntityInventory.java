// Stand-in for IC2's TileEntityInventory (SRG names for the inventory's methods): a plain stand-in, a tile whose
// inventory is its slot groups (InvSlots) one after another. Each flat slot access walks the groups.
package ic2.core.block;

import ic2.core.block.invslot.InvSlot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityInventory extends TileEntity implements ISidedInventory {
    public final List<InvSlot> invSlots;

    public TileEntityInventory() {
        invSlots = new ArrayList<>();
    }

    @Override
    public int func_70302_i_() {
        int size = 0;
        for (InvSlot invSlot : invSlots) {
            size += invSlot.size();
        }
        return size;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        for (InvSlot invSlot : invSlots) {
            if (index < invSlot.size()) {
                return invSlot.get(index);
            }
            index -= invSlot.size();
        }
        return null;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        for (InvSlot invSlot : invSlots) {
            if (index < invSlot.size()) {
                invSlot.put(index, stack);
                return;
            }
            index -= invSlot.size();
        }
    }

    /** getAccessibleSlotsFromSide: every slot, from any side. */
    @Override
    public int[] func_94128_d(int side) {
        int[] slots = new int[func_70302_i_()];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = i;
        }
        return slots;
    }

    /** The group that holds a flat index; null past the end. */
    private InvSlot getInvSlot(int index) {
        for (InvSlot invSlot : invSlots) {
            if (index < invSlot.size()) {
                return invSlot;
            }
            index -= invSlot.size();
        }
        return null;
    }
}
