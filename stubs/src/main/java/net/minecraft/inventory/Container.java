// Stand-in for vanilla Container (SRG names): a plain stand-in.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class Container {
    /** inventorySlots */
    public List<Slot> field_75151_b = new ArrayList<>();
    /** windowId */
    public int field_75152_c;

    /** addSlotToContainer */
    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    /** getSlot */
    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    /** putStackInSlot */
    public void func_75141_a(int index, ItemStack stack) {
        func_75139_a(index).func_75215_d(stack);
    }

    /** putStacksInSlots */
    public void func_75131_a(ItemStack[] stacks) {
        for (int i = 0; i < stacks.length; i++) {
            func_75139_a(i).func_75215_d(stacks[i]);
        }
    }
}
